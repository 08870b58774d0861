package network;

import dalnolor.ovulation.calendar.pregnancy.retrofit.APIInterface;

import kotlin.Lazy;

/**
 * app.api.ApiClient's service under the name PeriodDataFragment reads it by.
 */
public final class ApiClient {
    public static final Lazy<APIInterface> service = app.api.ApiClient.apiService;

    private ApiClient() {
    }
}
