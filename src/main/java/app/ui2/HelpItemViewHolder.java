/*
 * Holder for one help question row. Its views are public fields that HelpListAdapter assigns after
 * inflation, and toggleLayout is the tap target whose listener is given this holder.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HelpItemViewHolder extends RecyclerView.ViewHolder {

    public TextView answerText;
    public ImageView arrowIcon;
    public RelativeLayout container;
    public TextView questionText;
    public LinearLayout toggleLayout;

    public HelpItemViewHolder(View view) {
        super(view);
    }
}
