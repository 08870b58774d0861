/*
 * Hosts the three report pages in a non-swipeable pager with three text tabs and a native ad slot.
 * onCreateView first sets up the ad slot. The slot is shown only when the network is up and
 * AdConfig.nativeAdId is non-empty; it then either reuses AdConfig.cachedAd or loads a new ad.
 * Next it wires each tab to a TabSelectListener, highlights the period tab, registers a
 * ViewPagerPageListener and sets a ReportPagerAdapter built on the child fragment manager.
 * Selection changes restyle the tabs in two steps: updateTabColors resets every tab, then
 * highlightTab marks the chosen one.
 */
package app.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import ads.AdConfig;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import dalnolor.ovulation.calendar.pregnancy.Utils.NonSwipeableViewPager;
import dalnolor.ovulation.calendar.pregnancy.adsUtlis.ads.nativeAds.NativeAdView;

public final class ReportTabsFragment extends Fragment {
    public AppCompatTextView periodTab;
    public AppCompatTextView pregnancyTab;
    public AppCompatTextView infoTab;
    public FrameLayout adContainer;
    public NativeAdView nativeAdView;
    public NonSwipeableViewPager viewPager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int layoutId = 2131558518;
        View rootView = (View)inflater.inflate(layoutId, container, false);
        this.adContainer = rootView.findViewById(2131362601);
        this.nativeAdView = rootView.findViewById(2131362134);
        if(AdConfig.isNetworkAvailable(this.requireActivity())) {
            if(!AdConfig.nativeAdId.equals("")) {
                FrameLayout adFrame = this.adContainer;
                // findViewById returns null when the id is absent from the inflated layout, and
                // these checks turn that into an UninitializedPropertyAccessException naming the
                // property.
                if(adFrame == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("relative_bottom1");
                    throw null;
                }
                adFrame.setVisibility(0);
                NativeAdView adView = this.nativeAdView;
                if(adView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("destinyNativeAds");
                    throw null;
                }
                // A cached ad is shown straight away; otherwise a fresh load starts, with a
                // ViewVisibilityAction callback bound to this fragment.
                if(AdConfig.cachedAd == null) {
                    adView.loadAd(this.requireActivity(), AdConfig.nativeAdId, new ViewVisibilityAction(this, 1));
                }
                else {
                    adView.populateNativeAd(this.requireActivity(), AdConfig.cachedAd);
                }
            }
            else {
                FrameLayout adFrame = this.adContainer;
                if(adFrame == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("relative_bottom1");
                    throw null;
                }

                // With no ad id the slot is hidden, the same as when offline in the branch below.
                adFrame.setVisibility(8);
            }
        }
        else {
            FrameLayout adFrame = this.adContainer;
            if(adFrame == null) {
                Intrinsics.throwUninitializedPropertyAccessException("relative_bottom1");
                throw null;
            }

            adFrame.setVisibility(8);
        }

        this.periodTab = rootView.findViewById(2131362800);
        this.pregnancyTab = rootView.findViewById(2131362803);
        this.infoTab = rootView.findViewById(2131362795);
        this.viewPager = rootView.findViewById(2131362847);
        NonSwipeableViewPager pager = this.viewPager;
        if(pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }

        // With three pages, a limit of two keeps every page within reach from any position (from
        // page 0, pages 1 and 2 are both at most two steps away), so no page's view is torn down
        // on tab switches.
        pager.setOffscreenPageLimit(2);
        AppCompatTextView tab = this.periodTab;
        if(tab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvPeriod");
            throw null;
        }

        // Tab indexes 0, 1 and 2 match the adapter's page positions for PeriodDataFragment,
        // PregnancyDataFragment and InfoListFragment.
        tab.setOnClickListener(new TabSelectListener(this, 0));
        AppCompatTextView tab1 = this.pregnancyTab;
        if(tab1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvPregnancy");
            throw null;
        }

        tab1.setOnClickListener(new TabSelectListener(this, 1));
        AppCompatTextView tab2 = this.infoTab;
        if(tab2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvInfo");
            throw null;
        }

        tab2.setOnClickListener(new TabSelectListener(this, 2));
        AppCompatTextView tab3 = this.periodTab;
        if(tab3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvPeriod");
            throw null;
        }

        // Sets only the initial highlight; updateTabColors is not called here, so the other two
        // tabs keep the look defined in the layout.
        highlightTab(tab3);
        NonSwipeableViewPager pager1 = this.viewPager;
        if(pager1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }

        pager1.setCurrentItem(0);
        NonSwipeableViewPager pager2 = this.viewPager;
        if(pager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }

        // Kind 0 makes this fragment the listener's target, so the tabs are restyled on every page
        // change, including setCurrentItem calls from TabSelectListener.
        pager2.addOnPageChangeListener(new ViewPagerPageListener(this, 0));
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Built on the child fragment manager, so the page fragments are nested in this fragment's
        // lifecycle.
        ReportPagerAdapter adapter = new ReportPagerAdapter(childFragmentManager);
        ViewPager pager3 = this.viewPager;
        if(pager3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }

        pager3.setAdapter(adapter);
        return rootView;
    }

    /**
     * Marks one tab as selected with text color -1 (opaque white as an ARGB int) and the given
     * background drawable; it is static and keeps no state, so the listeners call it directly.
     */
    public static void highlightTab(TextView v) {
        v.setTextColor(-1);
        v.setBackgroundResource(2131231069);
    }

    /**
     * Resets all three tabs to one color and one background; callers highlight the selected tab
     * afterwards, because calling this after highlightTab would undo the highlight.
     */
    public final void updateTabColors() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // method must run only while the fragment is attached.
        int activeColor = ContextCompat.getColor(this.requireContext(), 2131100515);
        AppCompatTextView tab = this.periodTab;
        if(tab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvPeriod");
            throw null;
        }

        tab.setTextColor(activeColor);
        AppCompatTextView tab1 = this.pregnancyTab;
        if(tab1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvPregnancy");
            throw null;
        }

        tab1.setTextColor(activeColor);
        AppCompatTextView tab2 = this.infoTab;
        if(tab2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvInfo");
            throw null;
        }

        tab2.setTextColor(activeColor);
        AppCompatTextView tab3 = this.pregnancyTab;
        if(tab3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvPregnancy");
            throw null;
        }

        tab3.setBackgroundResource(2131231068);
        AppCompatTextView tab4 = this.periodTab;
        if(tab4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvPeriod");
            throw null;
        }

        tab4.setBackgroundResource(2131231068);
        AppCompatTextView tab5 = this.infoTab;
        if(tab5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvInfo");
            throw null;
        }

        tab5.setBackgroundResource(2131231068);
    }
}
