/*
 * Builds an app-info request whose URL and both listeners go straight to BaseRequest, while
 * getParams returns the same five literal form fields on every call, so every instance sends
 * identical parameters.
 */
package app.ui;

import java.util.HashMap;

import request.BaseRequest;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;

public final class AppInfoRequest extends BaseRequest {
    public AppInfoRequest(String url, Response.Listener<String> responseListener, ErrorListener errorListener) {
        super(url, responseListener, errorListener);
    }

    @Override
    public final HashMap getParams() {
        HashMap param = new HashMap();
        param.put("appkey", "YOUR_APP_KEY");
        param.put("device", "apple");
        param.put("os", "ios");
        param.put("version", "15");
        param.put("category", "all");

        return param;
    }
}
