package app.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import checks.NullChecks;
import recycler.RecyclerHolder;

/**
 * Holder for text-type self-care rows. It looks up the same thumbnail id as the image holder.
 */
public final class ThumbHolder extends RecyclerHolder {
    public final AppCompatImageView thumbnail;

    public ThumbHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362296);
        NullChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumbnail = (AppCompatImageView) findViewById;
    }
}
