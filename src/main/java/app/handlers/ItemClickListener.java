package app.handlers;

import android.view.View;

import app.ui2.ContentAdapter;
import kotlin.jvm.functions.Function1;

/**
 * Click on an item of ContentAdapter's pregnancy list (kind 1, the only kind), bound to the row's
 * item when the row is bound: hands the item to the adapter's listener (a one-argument function;
 * com.google.gson.internal.e_2 kind 24 plays it). An adapter whose listener is not set yet ignores
 * the click.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ContentAdapter adapter;
    public final Object item;

    public ItemClickListener(int kind, ContentAdapter adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Object listener = adapter.listener;
        if (listener != null) {
            ((Function1) listener).invoke(item);
        }
    }
}
