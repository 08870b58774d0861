package app.calendar;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.Q_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import app.config.AdConfig;
import app.install.UpdateException;
import app.logging.PlayLogger;
import app.textfield.ClearTextDelegate;
import app.textfield.IconClickDelegate;
import app.textfield.PasswordToggleDelegate;
import app.update.ServiceTask;
import app.update.UpdateManager;
import app.update.UpdateService;
import app.updateservice.ServiceConnector;
import kotlin.jvm.internal.Intrinsics;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PregnancyYogaActivity;

/**
 * One click listener serving many views. The target's type must match the kind, or the cast in
 * onClick throws ClassCastException. Kinds 0, 1 and 2 are retry buttons, 6 completes an app
 * update, and 7 goes back. Kind 8 clears a field, kind 9 forwards to its delegate, and any other
 * kind toggles password masking.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        boolean z = false;
        // z is shared by kinds 0 and 1, and z2 by kinds 2 and the password toggle. Each starts
        // false, so a branch sees true only if it set it itself.
        int i = this.kind;
        if (i != 0) {
            boolean z2 = false;
            if (i == 1) {
                PeriodDataFragment periodDataFragment = (PeriodDataFragment) this.target;
                // Connectivity is checked again on every tap. Online, the error view is hidden
                // (GONE), the list is shown (VISIBLE) and data is reloaded. Offline, the error
                // view stays up and the list stays hidden.
                if (AdConfig.isConnected(periodDataFragment.requireActivity())) {
                    z = true;
                }
                if (z) {
                    View emptyView = periodDataFragment.emptyLayout;
                    // checkNotNull throws NullPointerException if the fragment's view fields were
                    // never bound, for example before onCreateView.
                    Intrinsics.checkNotNull(emptyView);
                    emptyView.setVisibility(8);
                    View listView = periodDataFragment.list;
                    Intrinsics.checkNotNull(listView);
                    listView.setVisibility(0);
                    periodDataFragment.loadData();
                    return;
                }
                View emptyView2 = periodDataFragment.emptyLayout;
                Intrinsics.checkNotNull(emptyView2);
                emptyView2.setVisibility(0);
                View listView2 = periodDataFragment.list;
                Intrinsics.checkNotNull(listView2);
                listView2.setVisibility(8);
            } else if (i == 2) {
                PregnancyDataFragment pregnancyDataFragment = (PregnancyDataFragment) this.target;
                if (AdConfig.isConnected(pregnancyDataFragment.requireActivity())) {
                    z2 = true;
                }
                if (z2) {
                    View networkView = pregnancyDataFragment.networkLayout;
                    Intrinsics.checkNotNull(networkView);
                    networkView.setVisibility(8);
                    View listView = pregnancyDataFragment.recyclerView;
                    Intrinsics.checkNotNull(listView);
                    listView.setVisibility(0);
                    pregnancyDataFragment.loadData();
                    return;
                }
                View networkView2 = pregnancyDataFragment.networkLayout;
                Intrinsics.checkNotNull(networkView2);
                networkView2.setVisibility(0);
                View listView2 = pregnancyDataFragment.recyclerView;
                Intrinsics.checkNotNull(listView2);
                listView2.setVisibility(8);
            } else if (i == 3) {
                Q_2 dialog = (Q_2) this.target;
                dialog.cancel();
            } else if (i == 4) {
                com.facebook.login.k loginDialog = (com.facebook.login.k) this.target;
                loginDialog.j();
            } else if (i == 5) {
                ((com.google.android.material.datepicker.k) this.target).h();
                throw null;
            } else if (i != 6) {
                if (i == 7) {
                    PregnancyYogaActivity pregnancyYogaActivity = (PregnancyYogaActivity) this.target;
                    pregnancyYogaActivity.onBackPressed();
                } else if (i == 8) {
                    ClearTextDelegate delegate = (ClearTextDelegate) this.target;
                    EditText editText = delegate.editText;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        delegate.updateState();
                    }
                } else if (i == 9) {
                    ((IconClickDelegate) this.target).handleClick();
                } else {
                    PasswordToggleDelegate delegate = (PasswordToggleDelegate) this.target;
                    TextView textView = delegate.editText;
                    if (textView != null) {
                        // getSelectionEnd is -1 when there is no cursor. The position is read
                        // before the transformation changes so it can be put back afterwards.
                        int selectionEnd = textView.getSelectionEnd();
                        TextView textView2 = delegate.editText;
                        // z2 becomes true when the text is currently shown unmasked, or when the
                        // field vanished. The next step then masks it; otherwise masking is
                        // removed.
                        if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                            z2 = true;
                        }
                        if (z2) {
                            delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            delegate.editText.setTransformationMethod(null);
                        }
                        // The old cursor is restored only for a real position. A negative value
                        // would be rejected by setSelection.
                        if (selectionEnd >= 0) {
                            delegate.editText.setSelection(selectionEnd);
                        }
                        delegate.updateState();
                    }
                }
            } else {
                // If the activity has no update manager yet, the tap does nothing.
                UpdateManager appUpdateManager = ((MainActivity) this.target).appUpdateManager;
                if (appUpdateManager != null) {
                    String packageName = appUpdateManager.context.getPackageName();
                    UpdateService updateService = appUpdateManager.service;
                    ServiceConnector connector = updateService.connector;
                    // With no service connection, an error with code -9 is logged and a failed
                    // task carrying the same code is built. Nothing is posted.
                    if (connector == null) {
                        Object[] objArr = {-9};
                        PlayLogger logger = UpdateService.logger;
                        // Level 6 is Log.ERROR, so the message is written only when the PlayCore
                        // tag allows error logging.
                        if (Log.isLoggable("PlayCore", 6)) {
                            PlayLogger.logError(logger.tag, "onError(%d)", objArr);
                        }
                        Tasks.forException(new UpdateException(-9));
                    } else {
                        Object[] objArr2 = {packageName};
                        UpdateService.logger.log("completeUpdate(%s)", objArr2);
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        ServiceTask completeTask = new ServiceTask(updateService, taskCompletionSource, taskCompletionSource, packageName, 1);
                        // The completion work is wrapped and posted to the connector's handler. It
                        // runs there, not on the click thread.
                        connector.getHandler().post(new ServiceTask(connector, taskCompletionSource, taskCompletionSource, completeTask, 2));
                        taskCompletionSource.getTask();
                    }
                }
            }
        } else {
            // Kind 0 is the retry button of InfoListFragment. It follows the same online and
            // offline rule as kinds 1 and 2, using errorLayout and recyclerView.
            InfoListFragment infoListFragment = (InfoListFragment) this.target;
            if (AdConfig.isConnected(infoListFragment.requireActivity())) {
                z = true;
            }
            if (z) {
                RelativeLayout relativeLayout = infoListFragment.errorLayout;
                Intrinsics.checkNotNull(relativeLayout);
                relativeLayout.setVisibility(8);
                RecyclerView recyclerView = infoListFragment.recyclerView;
                Intrinsics.checkNotNull(recyclerView);
                recyclerView.setVisibility(0);
                infoListFragment.loadData();
                return;
            }
            RelativeLayout relativeLayout2 = infoListFragment.errorLayout;
            Intrinsics.checkNotNull(relativeLayout2);
            relativeLayout2.setVisibility(0);
            RecyclerView recyclerView2 = infoListFragment.recyclerView;
            Intrinsics.checkNotNull(recyclerView2);
            recyclerView2.setVisibility(8);
        }
    }
}
