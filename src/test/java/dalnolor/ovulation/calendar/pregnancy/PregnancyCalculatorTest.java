/*
 * Robolectric tests that go from the settings screen into the pregnancy calculator, set dates
 * through its date picker and check the dates it derives, what it stores and the pregnancy-mode
 * flag. They also check the result it hands back to Main. openCalculator keeps the calculator's
 * launch intent in the static request field, and returnResult later needs that intent, so a test
 * must open the calculator before it returns a result. Dates go into the picker as milliseconds
 * and are compared as text formatted the way the screen formats them.
 */
package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.calendar2.DateFormats;
import app.util2.AppUtils;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PregnancyCalculationActivity;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;
import dalnolor.ovulation.calendar.pregnancy.fragment.MineFragment;
import dalnolor.ovulation.calendar.pregnancy.model.PregnancyCheckClass;

/** The pregnancy calculator and pregnancy mode, reached from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyCalculatorTest {

    /**
     * Runs before every test, so each test starts from the state TestSupport.newProcess sets up.
     */
    @Before
    public void newProcess() {
        TestSupport.newProcess();
    }

    private static AppDataBase db() {
        return TestSupport.db();
    }

    private static long day(int offset) {
        return TestSupport.day(offset).getTimeInMillis();
    }

    /** Pregnancy mode is off: the pregnancy row asks first; its confirm button opens the calculator. */
    private static PregnancyCalculationActivity openCalculator(MainActivity main, MineFragment mine) {
        // Only valid while pregnancy mode is off; in pregnancy mode the row skips the sheet and
        // opens the calculator directly.
        assertFalse(mine.pregnancySwitch.isChecked());
        TestSupport.click(mine.cycleRow);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // mine_pregnant_msg is the sheet's confirm button; pressing it must close the sheet and
        // start the calculator.
        TestSupport.click(sheet.findViewById(R.id.mine_pregnant_msg));
        assertFalse(sheet.isShowing());
        // Saved so that returnResult can answer this exact launch once the calculator finishes.
        request = TestSupport.nextStarted(main);
        return TestSupport.launch(request);
    }

    /** The calculator's launch, for handing its result back to Main. */
    private static Intent request;

    /** Picks a day in the date picker that a date row of the calculator opens. */
    private static void pick(PregnancyCalculationActivity calc, View row, long day) {
        // Tapping the row must open the picker; the second pick overload fails if it does not.
        TestSupport.click(row);
        pick(calc, day);
    }

    /** Picks a day in the open date picker, as a user does. */
    private static void pick(PregnancyCalculationActivity calc, long day) {
        // The picker is looked up by its fragment tag, so this pick only works after something has
        // opened it.
        DialogFragment picker = (DialogFragment) calc.getSupportFragmentManager().findFragmentByTag("DatePicker");
        assertNotNull("no date picker", picker);
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) picker.getDialog();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day);
        // Calendar.MONTH is 0-based, which is the form updateDate expects, so the month needs no
        // adjustment.
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        TestSupport.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static String shown(long day) {
        // Uses the same monthDayYearFormat as the calculator, so expected and shown text can be
        // compared as strings.
        return DateFormats.monthDayYearFormat.format(new java.util.Date(day));
    }

    private static long plusDays(long day, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day);
        // Adds calendar days rather than fixed 24-hour blocks, so a daylight-saving change between
        // the two dates does not shift the day.
        c.add(Calendar.DATE, days);
        return c.getTimeInMillis();
    }

    @Test
    public void lastPeriodGivesTheDueDateAndSavingTurnsPregnancyModeOn() {
        ActivityController<MainActivity> controller = TestSupport.startMain();
        MainActivity main = controller.get();
        MineFragment mine = TestSupport.openSettings(main);
        PregnancyCalculationActivity calc = openCalculator(main, mine);

        // A last period 70 days ago should give an ovulation date 14 days later and a due date 280
        // days later; both are checked against the calculator's text.
        long lastPeriod = day(-70);
        pick(calc, calc.methodLayout, lastPeriod);
        assertEquals(shown(lastPeriod), calc.startDateText.getText().toString());
        assertEquals(shown(plusDays(lastPeriod, 14)), calc.ovulationDateText.getText().toString());
        assertEquals(shown(plusDays(lastPeriod, 280)), calc.dueDateText.getText().toString());

        // The click on adContainer saves the calculation; the next lines check that it stored the
        // start date, set pregnancy mode and marked the result as changed.
        TestSupport.click(calc.adContainer);
        PregnancyCheckClass saved = db().ovulationDao().getExistPregnancyData();
        assertTrue(saved.isExist());
        assertEquals(lastPeriod, saved.getDateInMillis());
        assertTrue(AppUtils.isPregnancyMode());
        assertTrue(shadowOf(calc).getResultIntent().getBooleanExtra("isPregnancySettingChange", false));

        // Delivers the calculator's result to Main against the saved request, which refreshes the
        // settings rows checked below.
        TestSupport.returnResult(controller, request, calc);
        assertTrue(mine.pregnancySwitch.isChecked());
        assertEquals(View.VISIBLE, mine.pregnancyContainer.getVisibility());
        assertEquals(DateFormats.weekdayFullFormat.format(new java.util.Date(plusDays(lastPeriod, 280))),
                mine.cycleInfoText.getText().toString());
        // The expected week text comes from the same formatter with its line breaks removed,
        // because the row shows it on one line.
        assertEquals(util.AppUtils.formatWeeksAndDays(" Week ", " Days", System.currentTimeMillis(), lastPeriod)
                .replace("\n", ""), mine.pregnancyWeekText.getText().toString());
        // Back on the settings: the week-by-week row shows, the period settings row hides.
        assertEquals(View.VISIBLE, mine.pregnancyToggleRow.getVisibility());
        assertEquals(View.GONE, mine.periodSettingsRow.getVisibility());
    }

    /**
     * In pregnancy mode the pregnancy row opens the calculator at once. An ovulation date lies 14
     * days, a due date 280 days after the period start they give; the "set the dates by" sheet
     * opens the same pickers.
     */
    @Test
    public void ovulationAndDueDatesGiveThePeriodStart() {
        AppUtils.setPregnancyMode(true);
        MainActivity main = TestSupport.startMain().get();
        MineFragment mine = TestSupport.openSettings(main);
        assertTrue(mine.pregnancySwitch.isChecked());
        TestSupport.click(mine.cycleRow);
        PregnancyCalculationActivity calc = TestSupport.follow(main);

        // An ovulation 30 days ago must give a period start 44 days ago, since the start is 14
        // days before ovulation.
        long ovulation = day(-30);
        pick(calc, calc.weekLayout, ovulation);
        assertEquals(shown(plusDays(ovulation, -14)), calc.startDateText.getText().toString());

        assertEquals(View.VISIBLE, calc.previewText.getVisibility());
        TestSupport.click(calc.previewText);
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) calc.getSupportFragmentManager()
                .findFragmentByTag("SetCardsActionBottomSheet");
        // A due date 200 days ahead gives a start 80 days ago, that is, 280 days earlier.
        long due = day(200);
        // The sheet's third child (index 2) is the entry that opens the due-date picker.
        pick(calc, ((ViewGroup) sheet.getView()).getChildAt(2), due);
        assertEquals(shown(plusDays(due, -280)), calc.startDateText.getText().toString());
        assertEquals(shown(due), calc.dueDateText.getText().toString());

        // Leaving without saving still answers RESULT_OK, but tells that nothing changed.
        TestSupport.click(calc.backButton);
        // The default here is true, so a false value proves the extra was set to false.
        assertFalse(shadowOf(calc).getResultIntent().getBooleanExtra("isPregnancySettingChange", true));
        assertTrue(AppUtils.isPregnancyMode());
        // Leaving with the back button stores no pregnancy record.
        assertFalse(db().ovulationDao().getExistPregnancyData().isExist());
    }

    /** The "baby born" entry of the calculator: confirming undoes the birth and asks its date again. */
    @Test
    public void babyBornUndoRemovesTheBirthAndAsksItsDate() {
        long born = day(-3);
        // This birth record, present before Main starts, is what makes the calculator show
        // babyStatusText.
        db().ovulationDao().insertData(new OvulationData(UUID.randomUUID().toString(), born, 3));
        MainActivity main = TestSupport.startMain().get();
        PregnancyCalculationActivity calc = openCalculator(main, TestSupport.openSettings(main));
        assertEquals(View.VISIBLE, calc.babyStatusText.getVisibility());

        TestSupport.click(calc.babyStatusText);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(calc.getString(R.string.baby_born_question),
                ((android.widget.TextView) sheet.findViewById(R.id.dialog_message)).getText().toString());
        // Confirming removes the birth record but keeps pregnancy mode on, and it also opens the
        // date picker.
        TestSupport.click(sheet.findViewById(R.id.mine_pregnant_msg));
        assertFalse(db().ovulationDao().getExistBornBabyData().isExist);
        assertTrue(AppUtils.isPregnancyMode());
        assertEquals(View.GONE, calc.babyStatusText.getVisibility());

        // The date picker that opens records the birth again, on the day picked.
        long newBirth = day(-1);
        // The picker is already open after the confirm, so this uses the overload that taps no
        // row.
        pick(calc, newBirth);
        assertEquals(newBirth, db().ovulationDao().getExistBornBabyData().getDateInMillis());
        // Recording a birth turns pregnancy mode off and shows the baby status again.
        assertFalse(AppUtils.isPregnancyMode());
        assertEquals(View.VISIBLE, calc.babyStatusText.getVisibility());
    }
}
