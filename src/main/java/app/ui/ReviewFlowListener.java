/*
 * Serves MainActivity as two Play callbacks. As a completion listener it takes the in-app review
 * request and launches the review flow with the returned ReviewInfo, or shows a toast if the
 * request failed. As a success listener it takes AppUpdateInfo and either starts an immediate
 * update or asks the activity to show its update snackbar.
 */
package app.ui;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

public final class ReviewFlowListener implements OnCompleteListener, OnSuccessListener {
    public final MainActivity activity;

    public ReviewFlowListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onComplete(Task task) {
        boolean z = MainActivity.resultOk;
        MainActivity mainActivity = this.activity;
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // Launches the flow through MainActivity's dataHolder with the ReviewInfo from the
            // successful task; ReviewResultListener(0) receives the flow's completion.
            mainActivity.dataHolder.launchReviewFlow(mainActivity, reviewInfo).addOnCompleteListener(new ReviewResultListener(0));
            return;
        }
        Toast.makeText(mainActivity, mainActivity.getString(2131820700), 0).show();
    }

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
        boolean z = MainActivity.resultOk;
        MainActivity mainActivity = this.activity;
        // In Play Core, updateAvailability 2 means an update is available. An immediate flow
        // starts only when that holds and the immediate type is allowed.
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
            try {
                mainActivity.appUpdateManager.getClass();
                AppUpdateOptions immediateAppUpdateOptions = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
                if (appUpdateInfo.isUpdateTypeAllowed(immediateAppUpdateOptions)) {
                    // Request code 11 identifies this update flow when its result returns to
                    // MainActivity.
                    mainActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, mainActivity, immediateAppUpdateOptions, 11);
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (appUpdateInfo.installStatus() == 11) {
            mainActivity.showUpdateSnackbar();
        }
    }
}
