package dalnolor.ovulation.calendar.pregnancy.retrofit;

import java.util.HashMap;

import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.InfoPojo;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodPojo;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PregnancyPojo;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service of the Articles tab (built by app.api.ApiClient against R.string.server_url).
 * Each call posts the fixed request parameters (appkey, device, os, version and, where given,
 * category) as a form and gets back the stored items: info articles, period self-care groups or
 * pregnancy video categories.
 */
public interface APIInterface {
    @FormUrlEncoded
    @POST("info")
    Call<InfoPojo> getInfoData(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("period")
    Call<PeriodPojo> getPeriodData(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("pregnancy")
    Call<PregnancyPojo> getPregnancyData(@FieldMap HashMap<String, String> params);
}
