/*
 * Row holder whose icon and title fields start null; whoever creates it assigns them, not the
 * constructor.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleIconHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView icon;
    public TextView title;

    public TitleIconHolder(View view) {
        super(view);
    }
}
