/*
 * Keeps three spinner selections on IntroScreenActivity in step with their row models and numeric
 * settings. Modes 0, 1 and 2 each pair an index field with a list. On a new position, the list is
 * cleared through deselectAll, the row at that position is marked selected, and its text is parsed
 * into periodLength, cycleLength or lutealLength. Selecting the current position again does
 * nothing, and any other mode ignores the event.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import dalnolor.ovulation.calendar.pregnancy.Activity.IntroScreenActivity;
import dalnolor.ovulation.calendar.pregnancy.model.spinner.SpinnerRowModel;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    /**
     * Cast to IntroScreenActivity in each mode that handles the event.
     */
    public final Object owner;

    public SpinnerSelectionListener(Object obj, int mode) {
        this.mode = mode;
        this.owner = obj;
    }

    private final void refreshSpinner(AdapterView parent) {
    }
    private final void resetSpinner(AdapterView parent) {
    }
    private final void updateSpinner(AdapterView parent) {
    }
    private final void clearSelection(AdapterView parent) {
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                IntroScreenActivity introScreenActivity = (IntroScreenActivity) this.owner;
                // Comparing with the stored index skips events that repeat the current row, such
                // as the spinner's first callback for its initial selection.
                if (introScreenActivity.monthIndex != position)  {
                    IntroScreenActivity.deselectAll(introScreenActivity, introScreenActivity.monthList);
                    introScreenActivity.monthIndex = position;
                    ((SpinnerRowModel) introScreenActivity.monthList.get(position)).setSelected(true);
                    // Mode 0 parses the row's value, not its label, and a non-numeric value throws
                    // NumberFormatException uncaught.
                    introScreenActivity.periodLength = Integer.parseInt(((SpinnerRowModel) introScreenActivity.monthList.get(introScreenActivity.monthIndex)).getValue());
                    return;
                }
                return;
            case 1:
                IntroScreenActivity introScreenActivity2 = (IntroScreenActivity) this.owner;
                if (introScreenActivity2.cycleIndex != position) {
                    IntroScreenActivity.deselectAll(introScreenActivity2, introScreenActivity2.cycleLengthList);
                    introScreenActivity2.cycleIndex = position;
                    ((SpinnerRowModel) introScreenActivity2.cycleLengthList.get(position)).setSelected(true);
                    // Parses the label; unlike mode 2, a parse failure here is not caught.
                    introScreenActivity2.cycleLength = Integer.parseInt(((SpinnerRowModel) introScreenActivity2.cycleLengthList.get(introScreenActivity2.cycleIndex)).getLabel());
                    return;
                }
                return;
            case 2:
                IntroScreenActivity introScreenActivity3 = (IntroScreenActivity) this.owner;
                if (introScreenActivity3.periodIndex != position) {
                    IntroScreenActivity.deselectAll(introScreenActivity3, introScreenActivity3.periodLengthList);
                    introScreenActivity3.periodIndex = position;
                    ((SpinnerRowModel) introScreenActivity3.periodLengthList.get(position)).setSelected(true);
                    try {
                        if (introScreenActivity3.periodLengthList == null || introScreenActivity3.periodLengthList.size() <= 0) {
                            return;
                        }
                        // A parse failure is caught and logged. lutealLength then keeps its
                        // previous value, while periodIndex and the selected flag have already
                        // changed.
                        introScreenActivity3.lutealLength = Integer.parseInt(((SpinnerRowModel) introScreenActivity3.periodLengthList.get(introScreenActivity3.periodIndex)).getLabel());
                        return;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                // Both outcomes return, so modes other than 0 to 2 have no effect.
                if (position != -1) {
                    return;
                }
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // No mode handles an empty selection, so the previous indexes and lengths stay as they
        // were.
        switch (this.mode) {
        }
    }
}
