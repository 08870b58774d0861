package binding;

import android.view.View;

/**
 * The views of the yoga pose screen (PregnancyYogaActivity): first the back image, second the
 * banner image, third the title and fourth the web view.
 */
public final class BindingHolder {
    public View first;
    public View second;
    public View third;
    public View fourth;
}
