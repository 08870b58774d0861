package common;

/**
 * The app's ad settings under the name this package's callers use: the same static fields and
 * gates as ads.AdConfig, which holds them.
 */
public final class AdConfig extends ads.AdConfig {
    private AdConfig() {
    }
}
