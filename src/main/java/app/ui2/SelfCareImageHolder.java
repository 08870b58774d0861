package app.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import checks.NullChecks;
import recycler.RecyclerHolder;

/**
 * Holder for image-type self-care rows. The constructor fails at once if the layout lacks the
 * thumbnail view.
 */
public final class SelfCareImageHolder extends RecyclerHolder {
    public final AppCompatImageView thumbnail;

    public SelfCareImageHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362296);
        NullChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumbnail = (AppCompatImageView) findViewById;
    }
}
