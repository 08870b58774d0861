/*
 * Shows a banner ad sized to the screen width inside an activity, with a shimmer placeholder
 * visible while it loads. The static loader finds the ad frame and the placeholder in the activity
 * by id, builds an anchored adaptive banner, reserves its height on the placeholder, and hands all
 * the views to a BannerAdListener that receives the load result.
 */
package dalnolor.ovulation.calendar.pregnancy.adsUtlis.ads.bannerAds;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.media.session.a_2;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.AdManager;
import ads.BannerAdListener;

import banner.AdContainer;
import adhelper.AdHelper;

import dalnolor.ovulation.calendar.pregnancy.R;

public class BannerAdView extends RelativeLayout {


    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view itself only inflates the shimmer layout; the ad is attached by loadBannerAd to
        // views looked up in the activity.
        inflate(getContext(), R.layout.view_shimmer_view, this);
    }

    public static void loadBannerAd(Activity activity, String adId, a_2 callback) {
        AdHelper.getInstance();
        AdManager adManager = AdManager.getInstance();
        AdContainer adContainer = new AdContainer(callback, 0);
        // Both ids must resolve to views in the activity's current layout, since the placeholder
        // is used before the try block starts.
        FrameLayout adFrame = (FrameLayout) activity.findViewById(2131361963);
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) activity.findViewById(2131362655);
        shimmerLayout.setVisibility(View.VISIBLE);
        try {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(adId);
            adFrame.addView(adView);
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            // Width is passed in dp: for example, 1080 pixels at density 2.625 gives 411 dp.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                    (int) (metrics.widthPixels / metrics.density));
            // With a 60 dp banner and density 2.625, the placeholder becomes 60 × 2.625 + 0.5 =
            // 158 pixels, the 0.5 rounding to the nearest pixel when cast.
            int height = adSize.getHeight();
            // Reserve the banner's height (dp to px) for the loading placeholder
            shimmerLayout.getLayoutParams().height = (int) (height * Resources.getSystem().getDisplayMetrics().density + 0.5F);
            adView.setAdSize(adSize);
            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            adView.setAdListener(new BannerAdListener(adManager, adContainer, adFrame, shimmerLayout, adView, adId));
            adView.loadAd(AdManager.createAdRequest());
        } catch (Exception e) {
            // If anything here throws, only the trace is printed and the placeholder stays
            // visible.
            e.printStackTrace();
        }
    }
}
