package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.recycler.ScrollTarget;

/**
 * Language row holder. Its fields are filled by ContentAdapter's TYPE 0 view creation.
 */
public final class LanguageViewHolder extends ScrollTarget {
    public ImageView checkImage;
    public ImageView flagImage;
    public TextView nameText;
    public RelativeLayout rowLayout;

    public LanguageViewHolder(View view) {
        super(view);
    }
}
