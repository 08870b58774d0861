/*
 * Holds a row's title text view and nested list. Both are found once in the constructor and kept
 * in final fields, so binding code never has to look them up again.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final RecyclerView list;

    public CategoryHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362812);
        // Throws a NullPointerException right away if the layout lacks this view, instead of
        // failing later on a null field.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362616);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.list = (RecyclerView) findViewById2;
    }
}
