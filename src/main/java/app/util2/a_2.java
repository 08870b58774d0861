package app.util2;

import android.view.View;

/**
 * The app's view lookup under the short name WorkOutActivity calls: f(root, id) finds the view
 * with that id below root (AppUtils.findChildViewById, as androidx ViewBindings.findChildViewById).
 */
public final class a_2 {
    private a_2() {
    }

    public static View f(View root, int id) {
        return AppUtils.findChildViewById(root, id);
    }
}
