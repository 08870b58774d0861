/*
 * Holds one thumbnail image view for a row, looked up once in the constructor. Construction throws
 * a NullPointerException if the layout has no view with that id.
 */
package app.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class ThumbHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView thumbnail;

    public ThumbHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362296);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumbnail = (AppCompatImageView) findViewById;
    }
}
