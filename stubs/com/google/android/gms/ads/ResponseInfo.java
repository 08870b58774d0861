// Stand-in for Google Mobile Ads (play-services-ads): information about the response that served an ad.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.StandIn;

public final class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }

    /** The stand-in serves every ad itself, as the plain AdMob network would. */
    public String getMediationAdapterClassName() {
        return StandIn.ADAPTER;
    }
}
