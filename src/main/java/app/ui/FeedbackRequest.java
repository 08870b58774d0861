/*
 * Sends the feedback form to the server by appending "feedback" to the server_url string resource.
 * getParams reads the activity's text fields each time it is called, so it sends whatever they
 * hold at that moment, plus the package name that identifies the app.
 */
package app.ui;

import java.util.HashMap;

import com.android.volley.Response;
import dalnolor.ovulation.calendar.pregnancy.Activity.FeebBackActivity;
import dalnolor.ovulation.calendar.pregnancy.R;
import request.BaseRequest;

public final class FeedbackRequest extends BaseRequest {
    public final FeebBackActivity activity;

    public FeedbackRequest(FeebBackActivity feebBackActivity, com.google.gson.internal.e_2 responseCallback, Response.ErrorListener errorListener) {
        super(feebBackActivity.getString(R.string.server_url) + "feedback", responseCallback, errorListener);
        this.activity = feebBackActivity;
    }

    @Override
    public final HashMap getParams() {
        HashMap param = new HashMap();
        // The email parameter is taken from nameEditText, and the summary from messageEditText.
        param.put("email", this.activity.nameEditText.getText().toString());
        param.put("package_name", this.activity.getPackageName());
        param.put("summary", this.activity.messageEditText.getText().toString());
        return param;
    }
}
