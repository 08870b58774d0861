package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;
import recycler.RecyclerHolder;

/**
 * Holder for a pregnancy category row, made of a title and a nested list. Both views are looked up
 * once here, and construction fails if either id is missing.
 */
public final class CategoryHolder extends RecyclerHolder {
    public final TextView title;
    public final RecyclerView list;

    public CategoryHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362812);
        NullChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362616);
        NullChecks.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.list = (RecyclerView) findViewById2;
    }
}
