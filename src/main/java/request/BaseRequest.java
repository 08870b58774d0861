package request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * A Volley form POST whose reply is read as text. Subclasses give the form fields by overriding
 * getParams(); the reply goes to the listener, a failure to the error listener.
 */
public abstract class BaseRequest extends StringRequest {
    public BaseRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
    }
}
