package app.network;

import dalnolor.ovulation.calendar.pregnancy.retrofit.APIInterface;

import kotlin.Lazy;

/**
 * app.api.ApiClient's service under the name PregnancyDataFragment reads it by.
 */
public final class ApiClient {
    public static final Lazy<APIInterface> apiService = app.api.ApiClient.apiService;

    private ApiClient() {
    }
}
