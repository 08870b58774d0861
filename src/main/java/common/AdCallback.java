package common;

/**
 * Full-screen ad events of the app (see ads.AdCallback) under the name this package's callers use.
 */
public final class AdCallback extends ads.AdCallback {
    public AdCallback(Object target, int kind) {
        super(target, kind);
    }
}
