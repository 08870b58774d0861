/*
 * Turns a Boolean loading flag into progress bar visibility for one of three fragments, with
 * DelegatingObserver passing it the LiveData values. Kind 0 drives the progressBar of
 * InfoListFragment, 1 drives the loadingBar of PeriodDataFragment, and any other value drives the
 * progressBar of PregnancyDataFragment. True makes the bar visible (0, View.VISIBLE), and false
 * removes it from the layout (8, View.GONE).
 */
package app.calendar;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityFunction implements Function1 {
    // Selects which fragment's progress bar is toggled.
    public final int kind;
    /**
     * Cast to the fragment type that kind selects; a mismatch throws a ClassCastException on the
     * first value.
     */
    public final Fragment fragment;

    public VisibilityFunction(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            // The value must be a non-null Boolean, because null fails when it is unboxed.
            boolean booleanValue = ((Boolean) obj).booleanValue();
            InfoListFragment bloodInfoFragment = (InfoListFragment) this.fragment;
            if (booleanValue) {
                View viewById = bloodInfoFragment.progressBar;
                Intrinsics.checkNotNull(viewById);
                viewById.setVisibility(0);
            } else {
                View viewById2 = bloodInfoFragment.progressBar;
                Intrinsics.checkNotNull(viewById2);
                viewById2.setVisibility(8);
            }
            // Returns Unit because Function1 must produce a result, and DelegatingObserver ignores
            // it.
            return Unit.INSTANCE;
        } else if (i != 1) {
            boolean booleanValue3 = ((Boolean) obj).booleanValue();
            PregnancyDataFragment pregnancyDataFragment = (PregnancyDataFragment) this.fragment;
            if (booleanValue3) {
                View viewById5 = pregnancyDataFragment.progressBar;
                Intrinsics.checkNotNull(viewById5);
                viewById5.setVisibility(0);
            } else {
                View viewById6 = pregnancyDataFragment.progressBar;
                Intrinsics.checkNotNull(viewById6);
                viewById6.setVisibility(8);
            }
            return Unit.INSTANCE;
        } else {
            boolean booleanValue2 = ((Boolean) obj).booleanValue();
            PeriodDataFragment periodDataFragment = (PeriodDataFragment) this.fragment;
            if (booleanValue2) {
                View viewById3 = periodDataFragment.loadingBar;
                Intrinsics.checkNotNull(viewById3);
                viewById3.setVisibility(0);
            } else {
                View viewById4 = periodDataFragment.loadingBar;
                Intrinsics.checkNotNull(viewById4);
                viewById4.setVisibility(8);
            }
            return Unit.INSTANCE;
        }
    }
}
