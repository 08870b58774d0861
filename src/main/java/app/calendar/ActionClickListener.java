/*
 * Runs one click action out of several, with kind choosing the action and target holding the
 * fragment or activity it acts on. Kinds 0, 1 and 2 are retry buttons. Each rechecks the network
 * through AdConfig.isConnected and then either hides the error view, shows the list and reloads
 * the data, or shows the error view and hides the list. Kind 6 completes an app update on
 * MainActivity, kind 7 triggers back navigation on PregnancyYogaActivity, and any other kind does
 * nothing. The target must be the type its kind expects, or onClick fails with a
 * ClassCastException.
 */
package app.calendar;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import ads.AdConfig;
import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.jvm.internal.Intrinsics;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PregnancyYogaActivity;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int kind;
    /**
     * Cast inside onClick to the type that matches kind; the constructor checks no type.
     */
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Holds the connectivity result for kinds 0 and 1 and starts false, so a disconnected
        // device falls through to the error layout.
        boolean z = false;
        int i = this.kind;
        if (i != 0) {
            boolean z2 = false;
            if (i == 1) {
                PeriodDataFragment periodDataFragment = (PeriodDataFragment) this.target;
                if (AdConfig.isConnected(periodDataFragment.requireActivity())) {
                    z = true;
                }
                // Visibility 8 is View.GONE and 0 is View.VISIBLE; the empty layout and the list
                // are set to opposite states, so only one of them shows.
                if (z) {
                    View emptyView = periodDataFragment.emptyLayout;
                    // Intrinsics.checkNotNull throws a NullPointerException if the fragment's
                    // views were never bound, so a retry can only come after onCreateView has set
                    // them.
                    Intrinsics.checkNotNull(emptyView);
                    emptyView.setVisibility(8);
                    View listView = periodDataFragment.list;
                    Intrinsics.checkNotNull(listView);
                    listView.setVisibility(0);
                    // Returns right after reloading, so the offline branch below runs only when
                    // there is no connection.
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
                // Same retry as kind 1, applied to the pregnancy fragment's offline layout and
                // recycler view.
                PregnancyDataFragment pregnancyDataFragment = (PregnancyDataFragment) this.target;
                if (AdConfig.isConnected(pregnancyDataFragment.requireActivity())) {
                    z2 = true;
                }
                if (z2) {
                    View networkView = pregnancyDataFragment.offlineLayout;
                    Intrinsics.checkNotNull(networkView);
                    networkView.setVisibility(8);
                    View listView = pregnancyDataFragment.recyclerView;
                    Intrinsics.checkNotNull(listView);
                    listView.setVisibility(0);
                    pregnancyDataFragment.loadPregnancyData();
                    return;
                }
                View networkView2 = pregnancyDataFragment.offlineLayout;
                Intrinsics.checkNotNull(networkView2);
                networkView2.setVisibility(0);
                View listView2 = pregnancyDataFragment.recyclerView;
                Intrinsics.checkNotNull(listView2);
                listView2.setVisibility(8);
            } else if (i != 6) {
                if (i == 7) {
                    PregnancyYogaActivity pregnancyYogaActivity = (PregnancyYogaActivity) this.target;
                    pregnancyYogaActivity.onBackPressed();
                }
            } else {
                AppUpdateManager appUpdateManager = ((MainActivity) this.target).appUpdateManager;
                // A null update manager makes the click do nothing.
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }
            }
        } else {
            // Kind 0 is the info list retry and repeats the connectivity choice that
            // InfoListFragment.onCreateView makes.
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
                // loadData registers its observers again on every successful retry.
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
