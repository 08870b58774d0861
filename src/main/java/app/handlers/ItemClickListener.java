// shared: created by ADS, owner CONTENT
package app.handlers;

import android.view.View;

/**
 * A row click bound to the row's item (see click.PositionClickListener, which does the work) under
 * the name ContentAdapter uses.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final click.PositionClickListener delegate;

    public ItemClickListener(int kind, Object adapter, Object item) {
        this.delegate = new click.PositionClickListener(kind, adapter, item);
    }

    @Override
    public void onClick(View view) {
        this.delegate.onClick(view);
    }
}
