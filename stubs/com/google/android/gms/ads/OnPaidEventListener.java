// Stand-in for Google Mobile Ads (play-services-ads): listener for the value an ad earned.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
