package app.ui2;

import android.view.View;
import android.widget.TextView;

import app.recycler.ScrollTarget;

/**
 * Title and detail row. Both fields stay null until InfoAdapter.onCreateViewHolder assigns them.
 */
public final class InfoViewHolder extends ScrollTarget {
    public TextView detailText;
    public TextView titleText;

    public InfoViewHolder(View view) {
        super(view);
    }
}
