/*
 * Row holder with a title and a nested list, both null until the creating adapter assigns them.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class PeriodHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public RecyclerView list;

    public PeriodHolder(View view) {
        super(view);
    }
}
