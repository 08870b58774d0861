/*
 * Holder for one language row: flag, name, check mark, and the row layout whose background shows
 * selection. ContentAdapter assigns these fields in mode 0.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public ImageView checkImage;
    public ImageView flagImage;
    public TextView nameText;
    public RelativeLayout rowLayout;

    public LanguageViewHolder(View view) {
        super(view);
    }
}
