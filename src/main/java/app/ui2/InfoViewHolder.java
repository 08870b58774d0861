/*
 * Holder for a title and a description text view, filled in by InfoAdapter right after it inflates
 * helps_list.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class InfoViewHolder extends RecyclerView.ViewHolder {
    public TextView detailText;
    public TextView titleText;

    public InfoViewHolder(View view) {
        super(view);
    }
}
