/*
 * Passed as the callback of a native ad load, it hides one screen's ad container. The
 * constructor's mode fixes what target must be: 0 HomeFragment, 1 ReportTabsFragment, 2
 * PlayWorkOutActivity, and any other value WorkOutActivity. A mismatched target fails with
 * ClassCastException. j() and k() take the same steps for each mode, so whichever one the loader
 * calls, the container ends up GONE.
 */
package app.calendar;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;
import binding.PlayWorkOutBinding;
import workout.WorkOutBinding;
import dalnolor.ovulation.calendar.pregnancy.Activity.PlayWorkOutActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WorkOutActivity;

public final class ViewVisibilityAction extends android.support.v4.media.session.a_2 {
    public final int mode;
    public final Object target;

    public ViewVisibilityAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void j() {
        switch (this.mode) {
            case 0:
                ((HomeFragment) target).adContainer.setVisibility(View.GONE);
                break;
            case 1:
                View view = ((ReportTabsFragment) target).adContainer;
                // A null container throws Kotlin's UninitializedPropertyAccessException naming the
                // property. That call always throws, and throw null lets Java treat this path as
                // ended.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("relative_bottom1");
                    throw null;
                }
                view.setVisibility(View.GONE);
                break;
            case 2:
                // A null binding throws the same exception naming binding; otherwise adLayout is
                // hidden, since 8 is View.GONE.
                PlayWorkOutBinding binding = ((PlayWorkOutActivity) target).binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                else
                {
                    ((RelativeLayout)binding.adLayout).setVisibility(8);
                    break;
                }
            default:
                // The default branch covers every mode other than 0, 1 and 2, so target must then
                // be a WorkOutActivity.
                WorkOutBinding workOutBinding = ((WorkOutActivity) target).binding;
                if (workOutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout)workOutBinding.adLayout).setVisibility(8);
                break;
        }
    }

    @Override
    public final void k(LoadAdError networkResponse) {
        switch (this.mode) {
            case 0:
                ((HomeFragment) target).adContainer.setVisibility(View.GONE);
                break;
            case 1:
                View view = ((ReportTabsFragment) target).adContainer;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("relative_bottom1");
                    throw null;
                }
                view.setVisibility(View.GONE);
                break;
            case 2:
                PlayWorkOutBinding binding = ((PlayWorkOutActivity) target).binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                else
                {
                    ((RelativeLayout)binding.adLayout).setVisibility(View.GONE);
                    break;
                }
            default:
                WorkOutBinding workOutBinding = ((WorkOutActivity) target).binding;
                if (workOutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout)workOutBinding.adLayout).setVisibility(View.GONE);
                break;
        }
    }
}
