package app.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener of the Play review request tasks (kind 29 in MainActivity's rating dialog,
 * 28 in ExitDialogActivity). A failed request only gets logged: the rating flow goes on without
 * the review card.
 */
public class ErrorHandler implements OnFailureListener {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("ReviewFlow", "review request failed (" + kind + ")", e);
    }
}
