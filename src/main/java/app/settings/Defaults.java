package app.settings;

public abstract class Defaults {
    /**
     * Boxed Boolean starting as true; unlike a primitive, it can also hold null.
     */
    public static Boolean defaultEnabled = true;
    public static float sharedScale;
    /** Whether the ad module was started with ads on (MyApplication). */
    public static boolean adsEnabled;
}
