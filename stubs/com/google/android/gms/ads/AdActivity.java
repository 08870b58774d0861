// Stand-in for Google Mobile Ads (play-services-ads): the SDK's own full-screen activity. The
// stand-in shows no ad screen, so it is never started; apps only compare against its name.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
