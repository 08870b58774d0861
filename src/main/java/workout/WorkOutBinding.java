package workout;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The views of the workout detail screen (WorkOutActivity): back button, header image, banner ad
 * box, list of sub items, description, steps and title, found once when the screen is built.
 */
public class WorkOutBinding {
    public final CoordinatorLayout root;
    public final View backButton;
    public final View headerImage;
    public final View adLayout;
    public final View recyclerView;
    public final View descriptionText;
    public final View stepText;
    public final View titleText;

    public WorkOutBinding(CoordinatorLayout root, View backButton, View headerImage, View adLayout,
                          View recyclerView, View descriptionText, View stepText, View titleText) {
        this.root = root;
        this.backButton = backButton;
        this.headerImage = headerImage;
        this.adLayout = adLayout;
        this.recyclerView = recyclerView;
        this.descriptionText = descriptionText;
        this.stepText = stepText;
        this.titleText = titleText;
    }
}
