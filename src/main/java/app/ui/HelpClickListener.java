/*
 * Handles the help screen's back button (mode 0) and its retry action (any other mode).
 */
package app.ui;

import android.view.View;

import ads.AdConfig;
import dalnolor.ovulation.calendar.pregnancy.Activity.HelpActivity;

public final class HelpClickListener implements View.OnClickListener {
    public final int mode;
    public final HelpActivity activity;

    public HelpClickListener(HelpActivity helpActivity, int mode) {
        this.mode = mode;
        this.activity = helpActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                HelpActivity helpActivity = this.activity;
                // With a network, the list is shown and reloaded through loadHelpItems. Without
                // one, the empty layout is shown and the list is hidden, so retrying offline
                // changes only visibility.
                if (AdConfig.isNetworkAvailable(helpActivity)) {
                    helpActivity.emptyLayout.setVisibility(View.GONE);
                    helpActivity.recyclerView.setVisibility(View.VISIBLE);
                    helpActivity.loadHelpItems();
                    return;
                }
                helpActivity.emptyLayout.setVisibility(View.VISIBLE);
                helpActivity.recyclerView.setVisibility(View.GONE);
                return;
        }
    }
}
