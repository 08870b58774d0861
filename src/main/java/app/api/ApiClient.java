package app.api;

import android.os.Handler;
import android.os.Looper;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.adsUtlis.application.MyApplication;
import dalnolor.ovulation.calendar.pregnancy.retrofit.APIInterface;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit service of the Articles tab, made once on first use. Its base URL is the server
 * setting R.string.server_url (the content server on this machine), replies are read with Gson and
 * delivered on the main thread (the callbacks set LiveData values).
 */
public final class ApiClient {
    public static final Lazy<APIInterface> apiService = LazyKt.lazy(ApiClient::create);
    // The same service under the name the period page reads it by.
    public static final Lazy<APIInterface> service = apiService;

    private ApiClient() {
    }

    private static APIInterface create() {
        String baseUrl = MyApplication.instance.getString(R.string.server_url);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(APIInterface.class);
    }
}
