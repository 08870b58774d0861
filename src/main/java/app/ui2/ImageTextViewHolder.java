/*
 * Holder whose icon and label are public fields assigned after construction; the constructor only
 * passes the view to the base class.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView label;

    public ImageTextViewHolder(View view) {
        super(view);
    }
}
