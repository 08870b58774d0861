/*
 * Handles connectivity broadcasts: each onReceive clears the pending flag, reads the Wi-Fi and
 * mobile network info from ConnectivityManager, and checks mobile availability only when Wi-Fi is
 * unavailable.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public class NetworkChangeReceiver extends BroadcastReceiver
{
    public boolean pending;

    public NetworkChangeReceiver() {
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Cleared on every broadcast.
        if (this.pending) {
            this.pending = false;
        }
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // Types 1 and 0 are ConnectivityManager.TYPE_WIFI and TYPE_MOBILE.
        final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);
        final NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(0);
        if (!networkInfo.isAvailable()) {
            // The device may report no mobile network.
            if (networkInfo2 != null) {
                networkInfo2.isAvailable();
            }
        }
    }
}
