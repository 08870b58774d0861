// Stand-in for Google Mobile Ads (play-services-ads): result of InterstitialAd.load, typed as the
// SDK types it.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
