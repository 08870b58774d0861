package nativead;

import adhelper.AdHelper;

/**
 * The native ad helper (see adhelper.AdHelper) under the name this package's callers use.
 */
public final class NativeAdHelper extends AdHelper {
    private static NativeAdHelper helper;

    private NativeAdHelper() {
    }

    public static synchronized NativeAdHelper getInstance() {
        if (helper == null) {
            helper = new NativeAdHelper();
        }
        return helper;
    }
}
