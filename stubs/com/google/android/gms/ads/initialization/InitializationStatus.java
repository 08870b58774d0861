// Stand-in for Google Mobile Ads (play-services-ads): state of the SDK after initialisation. The
// stand-in has no mediation adapters, so the map is empty.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
