/*
 * Plain holder for a help category row: a title and a nested list, both assigned by
 * HelpCategoryAdapter.onCreateViewHolder.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class HelpCategoryViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView list;
    public TextView title;

    public HelpCategoryViewHolder(View view) {
        super(view);
    }
}
