package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import dalnolor.ovulation.calendar.pregnancy.Activity.ExitDialogActivity;

/**
 * Completion listener of ExitDialogActivity's review request (kind 27): when the request
 * succeeded, the in-app review card is launched with the returned ReviewInfo.
 */
public final class CompleteRequestListener implements OnCompleteListener {
    public final ExitDialogActivity activity;
    public final int kind;

    public CompleteRequestListener(ExitDialogActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            activity.rateDialog.launchReviewFlow(activity, (ReviewInfo) task.getResult());
        }
    }
}
