package e4;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import workout.WorkOutBinding;

/**
 * workout.WorkOutBinding under the short name WorkOutActivity builds it with; a to g are the same
 * views in constructor order (back button, header image, ad box, list, description, steps, title).
 */
public final class c_2 extends WorkOutBinding {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;

    public c_2(CoordinatorLayout root, View a, View b, View c, View d, View e, View f, View g) {
        super(root, a, b, c, d, e, f, g);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
