/*
 * Holder for an info card with a title, description and image. ChartAdapter assigns its fields
 * after inflating weekdata_item.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageInfoViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView detailText;
    public TextView titleText;

    public ImageInfoViewHolder(View view) {
        super(view);
    }
}
