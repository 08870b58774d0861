package listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener of the feedback request (kind 29): a failed request is only logged, and the
 * feedback screen stays open so the user can send again.
 */
public final class RequestCallbacks implements Response.ErrorListener {
    public final int kind;

    public RequestCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.w("FeedbackRequest", "Feedback was not sent", error);
    }
}
