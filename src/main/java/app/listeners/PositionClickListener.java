// shared: created by ADS, owner CONTENT
package app.listeners;

import android.view.View;

/**
 * A row click bound to the row's position (see click.PositionClickListener, which does the work)
 * under the name ContentAdapter uses.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final click.PositionClickListener delegate;

    public PositionClickListener(Object adapter, int position, int kind) {
        this.delegate = new click.PositionClickListener(adapter, position, kind);
    }

    @Override
    public void onClick(View view) {
        this.delegate.onClick(view);
    }
}
