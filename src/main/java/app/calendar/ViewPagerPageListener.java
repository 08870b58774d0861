/*
 * Keeps ReportTabsFragment's tab styling in step with its pager, or relays scroll offsets to
 * another listener, depending on the kind value. On selection it runs the same
 * reset-then-highlight sequence as TabSelectListener, so programmatic page changes restyle the
 * tabs the same way a tap does. The target is stored as Object and cast at each use, so kind and
 * target type must agree when the listener is constructed.
 */
package app.calendar;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.ViewPager;

/**
 * With kind 0, target must be a ReportTabsFragment and page changes update its tab highlight. With
 * any other kind, scroll events are forwarded to the target listener. A target of the wrong
 * type throws ClassCastException at the cast.
 */
public final class ViewPagerPageListener implements ViewPager.OnPageChangeListener {
    /**
     * 0 selects tab restyling; any other value selects scroll forwarding.
     */
    public final int kind;
    public final Object target;

    public ViewPagerPageListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void unusedSelect(int position) {}

    private final void unusedDeselect(int position) {}

    private final void unusedScroll(int position, float offset) {}

    private final void unusedReset(int position) {}

    @Override
    public final void onPageScrollStateChanged(int state) {
        // The switch has no cases, so scroll-state changes do nothing for any kind.
        switch(kind) {}
    }

    @Override
    public final void onPageSelected(int position) {
        ReportTabsFragment fragment;
        AppCompatTextView tab;
        // Only kind 0 reacts to selection; for any other kind this method does nothing.
        switch(kind) {
            case 0: {
                fragment = (ReportTabsFragment)target;
                // Positions outside 0 to 2 leave the tabs untouched.
                switch (position) {
                    case 0: {
                        fragment.updateTabColors();
                        tab = fragment.periodTab;
                        if (tab == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvPeriod");
                            throw null;
                        }

                        ReportTabsFragment.highlightTab(tab);
                        break;
                    }
                    case 1: {
                        fragment.updateTabColors();
                        tab = fragment.pregnancyTab;
                        if (tab == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvPregnancy");
                            throw null;
                        }

                        ReportTabsFragment.highlightTab(tab);
                        break;
                    }
                    case 2: {
                        fragment.updateTabColors();
                        tab = fragment.infoTab;
                        if (tab == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvInfo");
                            throw null;
                        }

                        ReportTabsFragment.highlightTab(tab);
                        break;
                    }
                }
            }
            // Case 0 falls through into this empty case after its inner switch, which adds
            // nothing.
            case 1: {

            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        // Kind 0 ignores scrolling, so only the other kinds need a target that implements
        // ViewPager.OnPageChangeListener.
        switch(kind) {
            case 0: {
                break;
            }
            default: {
                ((ViewPager.OnPageChangeListener)target).onPageScrolled(position, offset, offsetPixels);
            }
        }
    }
}
