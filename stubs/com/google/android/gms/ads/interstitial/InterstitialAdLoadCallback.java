// Stand-in for Google Mobile Ads (play-services-ads): result of InterstitialAd.load. The SDK types it
// AdLoadCallback<InterstitialAd>; apps compiled against it override the erased onAdLoaded(Object),
// which this stand-in's type argument keeps an override.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<Object> {
}
