// Stand-in for Google Mobile Ads (play-services-ads): the view that holds a native ad. Apps register
// their asset views; setNativeAd binds the ad to them. A view without a headline view shows the
// stand-in's plain placeholder, the word "Ad".
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View advertiserView;
    private TextView placeholder;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setAdvertiserView(View view) {
        this.advertiserView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        // Unlike the SDK, where the app fills its registered asset views itself, this stub writes
        // the ad's text into each registered TextView and hides any view whose asset is null.
        bindText(headlineView, ad.getHeadline());
        bindText(bodyView, ad.getBody());
        bindText(callToActionView, ad.getCallToAction());
        bindText(advertiserView, ad.getAdvertiser());
        if (headlineView == null) {
            if (placeholder == null) {
                placeholder = new TextView(getContext());
                placeholder.setGravity(Gravity.CENTER);
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            placeholder.setText(ad.getHeadline());
        }
        // This stub counts the impression as soon as the ad is set, not when the view becomes
        // visible as in the SDK.
        ad.recordImpression();
    }

    public void destroy() {
        nativeAd = null;
    }

    private static void bindText(View view, String text) {
        if (view instanceof Button || view instanceof TextView) {
            ((TextView) view).setText(text);
            view.setVisibility(text == null ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
