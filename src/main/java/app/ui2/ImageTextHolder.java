/*
 * Row holder whose image and text fields start null; whoever creates it assigns them, not the
 * constructor.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView textView;

    public ImageTextHolder(View view) {
        super(view);
    }
}
