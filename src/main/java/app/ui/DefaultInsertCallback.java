/*
 * Reacts to an RxJava value by updating MainActivity and ignores the value itself. Index 0 records
 * that the defaults were inserted and then builds the UI. Any other index redraws the calendar
 * with the arguments false and null.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Consumer;
import app.util2.AppUtils;

import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;

public final class DefaultInsertCallback implements Consumer {
    public final int caseIndex;
    public final MainActivity activity;

    public DefaultInsertCallback(MainActivity mainActivity, int i) {
        this.caseIndex = i;
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        MainActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                // Set before initUi, so the flag is stored even if building the UI throws.
                AppUtils.putUserBoolean("rima_IS_DEFAULT_INSERTED", true);
                boolean z = MainActivity.resultOk;
                activity.initUi();
                break;
            default:
                boolean z2 = MainActivity.resultOk;
                activity.refreshCalendar(false, null);
                break;
        }
    }
}
