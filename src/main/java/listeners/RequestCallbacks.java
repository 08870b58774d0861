package listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error listener of the app's form requests (kind 29; the feedback request of
 * FeebBackActivity and the FAQ request of HelpActivity): a failed request is only logged. The
 * feedback screen stays open so the user can send again; the help screen keeps its progress bar.
 */
public final class RequestCallbacks implements Response.ErrorListener {
    public final int kind;

    public RequestCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.w("RequestCallbacks", "Request failed", error);
    }
}
