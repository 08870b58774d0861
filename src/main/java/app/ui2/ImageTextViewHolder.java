package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.ScrollTarget;

/**
 * Icon and label holder. The constructor leaves both fields null until they are assigned.
 */
public final class ImageTextViewHolder extends ScrollTarget {
    public ImageView icon;
    public TextView label;

    public ImageTextViewHolder(View view) {
        super(view);
    }
}
