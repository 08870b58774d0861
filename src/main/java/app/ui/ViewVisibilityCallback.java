/*
 * Hides the given RelativeLayout from either override of a_2: j(), or k(), which receives a
 * LoadAdError. Mode is stored, but every branch in both methods sets the layout to GONE, so all
 * modes behave the same.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.LoadAdError;

public final class ViewVisibilityCallback extends android.support.v4.media.session.a_2 {
    public final int mode;
    public final RelativeLayout layout;

    /**
     * Any int works as mode because all branches are identical; the layout is kept by reference
     * and hidden in place.
     */
    public ViewVisibilityCallback(RelativeLayout relativeLayout, int mode) {
        super();
        this.mode = mode;
        this.layout = relativeLayout;
    }

    @Override
    public final void j() {
        switch (this.mode) {
            case 0:
                // GONE removes the layout from measurement as well as from drawing, so
                // neighbouring views take up its space.
                layout.setVisibility(View.GONE);
                return;
            case 1:
                layout.setVisibility(View.GONE);
                return;
            case 2:
                layout.setVisibility(View.GONE);
                return;
            case 3:
                layout.setVisibility(View.GONE);
                return;
            case 4:
                layout.setVisibility(View.GONE);
                return;
            case 5:
                layout.setVisibility(View.GONE);
                return;
            default:
                layout.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void k(LoadAdError failedApp) {
        switch (this.mode) {
            case 0:
                layout.setVisibility(View.GONE);
                return;
            case 1:
                layout.setVisibility(View.GONE);
                return;
            case 2:
                layout.setVisibility(View.GONE);
                return;
            case 3:
                layout.setVisibility(View.GONE);
                return;
            case 4:
                layout.setVisibility(View.GONE);
                return;
            case 5:
                layout.setVisibility(View.GONE);
                return;
            default:
                layout.setVisibility(View.GONE);
                return;
        }
    }
}
