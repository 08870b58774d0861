/*
 * Handles taps for a New_AddNoteActivity, with the action fixed at construction choosing what a
 * tap does. Single toggles flip a 0/1 state field on the activity and pass a resource id and an
 * icon view to y0_2.v. Paired options set state33 or state35 to 1 or 2. Some actions start another
 * activity or call back into the host. Actions 22, 23 and every unlisted code toggle a symptom and
 * store it through the activity's dbHelper for selectedDate. All state lives on the activity, so
 * listeners built with the same code share it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.y0_2;

import dalnolor.ovulation.calendar.pregnancy.Activity.AddTemperatureActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.AddWeightActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.InfoActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.New_AddNoteActivity;

// Resources 2131231225 and 2131231226 mark a selected item, 2131231210 and 2131231211 an unselected one.
public final class CalendarClickListener implements View.OnClickListener {

    /**
     * The host whose views and state fields each case reads and writes; the listener keeps no
     * state of its own.
     */
    public final New_AddNoteActivity activity;
    /**
     * Selects the switch case; any value outside 0 to 23 runs the default case.
     */
    public final int action;

    public CalendarClickListener(New_AddNoteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Cases end with either break or return to the same effect, since nothing follows the
        // switch.
        switch (this.action) {
            case 0:
                // Option 1 of the state33 pair gives optionIcon1 resource 2131231225 and
                // optionIcon2 resource 2131231210. Case 14 does the same and case 13 does the
                // reverse, so tapping 0 and then 13 moves state33 from 1 to 2 and swaps the two
                // icons.
                New_AddNoteActivity host = this.activity;
                y0_2.v(host, 2131231225, host.optionIcon1);
                y0_2.v(host, 2131231210, host.optionIcon2);
                host.state33 = 1;
                break;
            case 1:
                host = this.activity;
                // Flips firstToggleState and optionIcon3 together: 0 becomes 1 with 2131231225,
                // and a second tap brings back 0 with 2131231210. Case 15 runs the same code.
                if (host.firstToggleState == 0) {
                    y0_2.v(host, 2131231225, host.optionIcon3);
                    host.firstToggleState = 1;
                } else {
                    y0_2.v(host, 2131231210, host.optionIcon3);
                    host.firstToggleState = 0;
                }

                return;
            case 2:
                host = this.activity;
                // Opens InfoActivity with the int extra value set to 1.
                Intent infoIntent = new Intent(host, InfoActivity.class);
                infoIntent.putExtra("value", 1);
                // The Intent is started from the host activity.
                host.startActivity(infoIntent);
                break;
            case 3:
                host = this.activity;
                // Same flip for secondToggleState on optionIcon7, also reached by case 16.
                if (host.secondToggleState == 0) {
                    y0_2.v(host, 2131231225, host.optionIcon7);
                    host.secondToggleState = 1;
                } else {
                    y0_2.v(host, 2131231210, host.optionIcon7);
                    host.secondToggleState = 0;
                }

                return;
            case 4:
                host = this.activity;
                // Same flip for thirdToggleState on optionIcon6, also reached by case 17.
                if (host.thirdToggleState == 0) {
                    y0_2.v(host, 2131231225, host.optionIcon6);
                    host.thirdToggleState = 1;
                } else {
                    y0_2.v(host, 2131231210, host.optionIcon6);
                    host.thirdToggleState = 0;
                }

                return;
            case 5:
                // In the state35 pair, this case and case 18 set it to 1 and mark optionIcon4,
                // while cases 6 and 19 set it to 2 and mark optionIcon5; each also unmarks the
                // other icon.
                host = this.activity;
                y0_2.v(host, 2131231225, host.optionIcon4);
                y0_2.v(host, 2131231210, host.optionIcon5);
                host.state35 = 1;
                break;
            case 6:
                host = this.activity;
                y0_2.v(host, 2131231225, host.optionIcon5);
                y0_2.v(host, 2131231210, host.optionIcon4);
                host.state35 = 2;
                break;
            case 7:
                // Cases 7, 8, 9, 11 and 12 all hand the tapped view to the host's dailogInterCorse
                // and do nothing else here.
                this.activity.dailogInterCorse(v);
                break;
            case 8:
                this.activity.dailogInterCorse(v);
                break;
            case 9:
                this.activity.dailogInterCorse(v);
                break;
            case 10:
                this.activity.onBackPressed();
                break;
            case 11:
                this.activity.dailogInterCorse(v);
                break;
            case 12:
                this.activity.dailogInterCorse(v);
                break;
            case 13:
                host = this.activity;
                y0_2.v(host, 2131231225, host.optionIcon2);
                y0_2.v(host, 2131231210, host.optionIcon1);
                host.state33 = 2;
                break;
            case 14:
                host = this.activity;
                y0_2.v(host, 2131231225, host.optionIcon1);
                y0_2.v(host, 2131231210, host.optionIcon2);
                host.state33 = 1;
                break;
            case 15:
                host = this.activity;
                if (host.firstToggleState == 0) {
                    y0_2.v(host, 2131231225, host.optionIcon3);
                    host.firstToggleState = 1;
                } else {
                    y0_2.v(host, 2131231210, host.optionIcon3);
                    host.firstToggleState = 0;
                }

                return;
            case 16:
                host = this.activity;
                if (host.secondToggleState == 0) {
                    y0_2.v(host, 2131231225, host.optionIcon7);
                    host.secondToggleState = 1;
                } else {
                    y0_2.v(host, 2131231210, host.optionIcon7);
                    host.secondToggleState = 0;
                }

                return;
            case 17:
                host = this.activity;
                if (host.thirdToggleState == 0) {
                    y0_2.v(host, 2131231225, host.optionIcon6);
                    host.thirdToggleState = 1;
                } else {
                    y0_2.v(host, 2131231210, host.optionIcon6);
                    host.thirdToggleState = 0;
                }

                return;
            case 18:
                host = this.activity;
                y0_2.v(host, 2131231225, host.optionIcon4);
                y0_2.v(host, 2131231210, host.optionIcon5);
                host.state35 = 1;
                break;
            case 19:
                host = this.activity;
                y0_2.v(host, 2131231225, host.optionIcon5);
                y0_2.v(host, 2131231210, host.optionIcon4);
                host.state35 = 2;
                break;
            case 20:
                host = this.activity;
                // Cases 20 and 21 open the weight and temperature screens, passing selectedDate
                // under the key thedate.
                Intent weightIntent = new Intent(host, AddWeightActivity.class);
                weightIntent.putExtra("thedate", host.selectedDate);
                host.startActivity(weightIntent);
                break;
            case 21:
                host = this.activity;
                Intent temperatureIntent = new Intent(host, AddTemperatureActivity.class);
                temperatureIntent.putExtra("thedate", host.selectedDate);
                host.startActivity(temperatureIntent);
                break;
            case 22:
                host = this.activity;
                // The new state is chosen from the current one and then saved. update is used when
                // NoteClickListener.hasRow reports a stored symptom row for selectedDate, and
                // insert otherwise. For example, with symptom1State 0 and no row yet, a tap shows
                // 2131231226, sets the state to 1 and calls insertsymptom1(1, selectedDate).
                if (host.symptom1State == 0) {
                    if (NoteClickListener.hasRow(host.dbHelper.getsympdata(host.selectedDate))) {
                        y0_2.v(host, 2131231226, host.itemIcon1);
                        host.symptom1State = 1;
                        // The field is set before the database call, so the shown state has
                        // already changed if that call throws.
                        host.dbHelper.updatesymptom1(1, host.selectedDate);
                    } else {
                        y0_2.v(host, 2131231226, host.itemIcon1);
                        host.symptom1State = 1;
                        host.dbHelper.insertsymptom1(1, host.selectedDate);
                    }
                } else if (NoteClickListener.hasRow(host.dbHelper.getsympdata(host.selectedDate))) {
                    y0_2.v(host, 2131231211, host.itemIcon1);
                    host.symptom1State = 0;
                    host.dbHelper.updatesymptom1(0, host.selectedDate);
                } else {
                    y0_2.v(host, 2131231211, host.itemIcon1);
                    host.symptom1State = 0;
                    host.dbHelper.insertsymptom1(0, host.selectedDate);
                }

                return;
            case 23:
                host = this.activity;
                // Same toggle and save for symptom2 on itemIcon7, using updatesymptom2 or
                // insertsymptom2.
                if (host.symptom2State == 0) {
                    if (NoteClickListener.hasRow(host.dbHelper.getsympdata(host.selectedDate))) {
                        y0_2.v(host, 2131231226, host.itemIcon7);
                        host.symptom2State = 1;
                        host.dbHelper.updatesymptom2(1, host.selectedDate);
                    } else {
                        y0_2.v(host, 2131231226, host.itemIcon7);
                        host.symptom2State = 1;
                        host.dbHelper.insertsymptom2(1, host.selectedDate);
                    }
                } else if (NoteClickListener.hasRow(host.dbHelper.getsympdata(host.selectedDate))) {
                    y0_2.v(host, 2131231211, host.itemIcon7);
                    host.symptom2State = 0;
                    host.dbHelper.updatesymptom2(0, host.selectedDate);
                } else {
                    y0_2.v(host, 2131231211, host.itemIcon7);
                    host.symptom2State = 0;
                    host.dbHelper.insertsymptom2(0, host.selectedDate);
                }

                return;
            default:
                host = this.activity;
                // Any action not matched above, including 24, toggles symptom3 on itemIcon8 in the
                // same way.
                if (host.symptom3State == 0) {
                    if (NoteClickListener.hasRow(host.dbHelper.getsympdata(host.selectedDate))) {
                        y0_2.v(host, 2131231226, host.itemIcon8);
                        host.symptom3State = 1;
                        host.dbHelper.updatesymptom3(1, host.selectedDate);
                    } else {
                        y0_2.v(host, 2131231226, host.itemIcon8);
                        host.symptom3State = 1;
                        host.dbHelper.insertsymptom3(1, host.selectedDate);
                    }
                } else if (NoteClickListener.hasRow(host.dbHelper.getsympdata(host.selectedDate))) {
                    y0_2.v(host, 2131231211, host.itemIcon8);
                    host.symptom3State = 0;
                    host.dbHelper.updatesymptom3(0, host.selectedDate);
                } else {
                    y0_2.v(host, 2131231211, host.itemIcon8);
                    host.symptom3State = 0;
                    host.dbHelper.insertsymptom3(0, host.selectedDate);
                }
        }

    }
}
