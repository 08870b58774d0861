package attrs;

import dalnolor.ovulation.calendar.pregnancy.R;

/**
 * Styled attributes of the app's NativeAdView (res/values/attrs.xml): index 0 the ad's layout,
 * index 1 the loading (shimmer) layout.
 */
public final class NativeAdAttrs {
    public static final int[] styleable = R.styleable.NativeAdView;

    private NativeAdAttrs() {
    }
}
