package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener of MainActivity's launched review flow (kind 0). The flow gives no result
 * (Play does not tell whether a review was left), so the app just carries on.
 */
public final class ReviewResultListener implements OnCompleteListener {
    public final int kind;

    public ReviewResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
    }
}
