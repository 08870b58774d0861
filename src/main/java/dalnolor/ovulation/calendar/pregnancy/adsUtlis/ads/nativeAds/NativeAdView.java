/*
 * A layout that shows one native ad by stacking an ad container with an optional shimmer
 * placeholder. Its XML attributes choose the ad layout and the placeholder layout. loadAd and
 * populateNativeAd fill in defaults for whichever is missing, then either request an ad through
 * AdManager or bind one already loaded, and both paths render into the same container.
 */
package dalnolor.ovulation.calendar.pregnancy.adsUtlis.ads.nativeAds;

import nativeads.NativeAdWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.media.session.a_2;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

import attrs.NativeAdAttrs;

import ads.AdManager;

import adhelper.AdHelper;
import nativead.NativeAdLoadCallback;

import dalnolor.ovulation.calendar.pregnancy.R;

public class NativeAdView extends RelativeLayout {

    public final FrameLayout adContainer;
    public ShimmerFrameLayout loadingLayout;
    public int layoutResId = 0;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Index 0 of the styleable holds the ad layout and index 1 the placeholder layout; 0 means
        // the attribute was not set.
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, NativeAdAttrs.styleable, 0, 0);
        layoutResId = typedArray.getResourceId(0, 0);

        int shimmerLayout = typedArray.getResourceId(1, 0);
        // Recycled as soon as both ids are read, as TypedArray requires.
        typedArray.recycle();
        if (shimmerLayout != 0) {
            loadingLayout = (ShimmerFrameLayout) LayoutInflater.from(getContext()).inflate(shimmerLayout, null);
        }


        adContainer = new FrameLayout(getContext());
        addView(adContainer);
        // The container is added first, so the placeholder is drawn on top of it.
        if (loadingLayout != null) {
            addView(loadingLayout);
        }
    }


    public final void loadAd(Activity activity, String unitId, a_2 callback) {

        // Only a missing placeholder is inflated, because setLayoutLoading adds a new child on
        // every call.
        if (loadingLayout == null) {
            setLayoutLoading(R.layout.default_native_ad_loading);
        }

        if (layoutResId == 0) {
            layoutResId = R.layout.default_native_ad;
            setLayoutCustomNativeAd(R.layout.default_native_ad);
        }

        AdHelper adHelper = AdHelper.getInstance();
        // The callback receives the current layout id and placeholder, so both defaults must be
        // settled before this line.
        AdManager.getInstance().loadNativeAd(activity, unitId, new NativeAdLoadCallback(adHelper, callback, layoutResId, activity, adContainer, loadingLayout));
    }

    public final void populateNativeAd(Activity activity, NativeAd nativeAd) {
        if (loadingLayout == null) {
            setLayoutLoading(R.layout.default_native_ad_loading);
        }

        if (layoutResId == 0) {
            layoutResId = R.layout.default_native_ad;
            setLayoutCustomNativeAd(R.layout.default_native_ad);
        }

        AdHelper.getInstance();
        AdHelper.populateAdView(activity, new NativeAdWrapper(layoutResId, nativeAd), adContainer, loadingLayout);
    }

    public void setLayoutCustomNativeAd(int layoutCustomNativeAd) {
        this.layoutResId = layoutCustomNativeAd;
    }

    public void setLayoutLoading(int layoutLoading) {
        // Inflated without a parent, then attached as the topmost child.
        this.loadingLayout = (ShimmerFrameLayout) LayoutInflater.from(getContext()).inflate(layoutLoading, null);
        addView(this.loadingLayout);
    }
}
