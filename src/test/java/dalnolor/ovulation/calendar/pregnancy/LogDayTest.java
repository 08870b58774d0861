/*
 * Tests the day log screen, opened either from Main's add button or directly with a noteDate
 * extra. Each test taps tiles, dialog options or the day strip, then reads back the tbl_add_note
 * row for that date through DBHelper, along with the drawable resource each view's background was
 * inflated from. Tests opened from Main use today's date; the others use the fixed DAY, so their
 * results do not depend on the clock. Stored values are strings such as "1"/"0" for toggles and
 * option numbers for the tests and the protection choice.
 */
package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import dalnolor.ovulation.calendar.pregnancy.Activity.InfoActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.New_AddNoteActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WriteNoteScreen;
import dalnolor.ovulation.calendar.pregnancy.database.DBHelper;

/**
 * Log a day (New_AddNoteActivity, opened by the add button of the main screen): the tiles, the sex
 * and test dialogs, the day strip, the note, weight and temperature screens, and the health guides.
 */
@RunWith(RobolectricTestRunner.class)
public class LogDayTest {

    /**
     * Fixed day for the tests that open the log directly; the day-strip test also uses the
     * following day, 2024-05-11.
     */
    private static final String DAY = "2024-05-10";

    @Before
    public void newProcess() {
        TestSupport.newProcess();
    }

    /**
     * Same pattern as the screen's selectedDate and header. Locale.ENGLISH keeps the digits ASCII
     * whatever the default locale is.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().getTime());
    }

    /** The main screen after the first run, with its add button tapped: the day log of today. */
    private static New_AddNoteActivity openFromMain() {
        // Reaches the log the way a user does, through a completed first run and Main's add
        // button, so the screen opens on today.
        MainActivity main = TestSupport.startMain().get();
        TestSupport.click(main.addButton);
        New_AddNoteActivity note = TestSupport.follow(main);
        TestSupport.idle(1);
        return note;
    }

    /** The day log of a day, opened as the app opens it (extra noteDate). */
    private static New_AddNoteActivity open(String date) {
        // noteDate is the extra the screen reads for the day it shows.
        Intent intent = new Intent(TestSupport.app(), New_AddNoteActivity.class).putExtra("noteDate", date);
        New_AddNoteActivity note = TestSupport.launch(intent);
        TestSupport.idle(1);
        return note;
    }

    /** Column of the day's first row in tbl_add_note, or null. */
    private static String saved(String date, String column) {
        // Returns the column of the first row for the date as a string, or null when no row
        // exists. This lets a test tell "never saved" (null) apart from "turned off" ("0").
        Cursor c = new DBHelper(TestSupport.app()).getReadableDatabase()
                .rawQuery("select " + column + " from tbl_add_note where fld_date = ?", new String[]{date});
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    /**
     * Row count for the date, used to check that saving again updates the existing row instead of
     * adding a second one.
     */
    private static int rows(String date) {
        Cursor c = new DBHelper(TestSupport.app()).getReadableDatabase()
                .rawQuery("select id from tbl_add_note where fld_date = ?", new String[]{date});
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    /** The drawable resource the view shows as its background. */
    private static int shown(View view) {
        // getCreatedFromResId identifies which drawable resource the background was inflated from,
        // so the selected and unselected icons can be compared.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * The latest dialog must exist and still be showing; otherwise the tap that should have opened
     * it did nothing.
     */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void symptomMoodAndDischargeAreSavedAndShownAgain() {
        New_AddNoteActivity note = openFromMain();
        String date = today();
        // Opened from Main, the log shows today both in its state and in its header.
        assertEquals(date, note.selectedDate);
        assertEquals(date, ((TextView) note.findViewById(R.id.headerDescText)).getText().toString());

        TestSupport.click(note.findViewById(R.id.petsacceptlayout));       // Back pain
        TestSupport.click(note.findViewById(R.id.attendance_bonuslayout)); // Happy
        TestSupport.click(note.findViewById(R.id.gentlelayout));           // Sticky
        // Each tile tap writes straight away, with no save step, and all three taps share one row
        // for the date.
        assertEquals("1", saved(date, "fld_Symptom4"));
        assertEquals("1", saved(date, "fld_Mood2"));
        assertEquals("1", saved(date, "fld_Discharge2"));
        assertEquals(1, rows(date));

        // A fresh screen for the same date must rebuild its icons from the stored row. The
        // untouched Breakfast tile stays empty.
        New_AddNoteActivity again = open(date);
        assertEquals(R.drawable.heart_full, shown(again.findViewById(R.id.petsaccept)));
        assertEquals(R.drawable.heart_fulldiv, shown(again.findViewById(R.id.attendance_bonus)));
        assertEquals(R.drawable.ic_green_relax_smiley_face, shown(again.findViewById(R.id.gentle)));
        assertEquals(R.drawable.heart_empty, shown(again.findViewById(R.id.Breakfast)));
        // The reopened day toggles from its saved state: one tap turns the symptom off again.
        TestSupport.click(again.findViewById(R.id.petsacceptlayout));
        assertEquals("0", saved(date, "fld_Symptom4"));
        assertEquals(R.drawable.heart_empty, shown(again.findViewById(R.id.petsaccept)));
    }

    @Test
    public void theDaysNotesOnHomeOpenThatDaysLog() {
        // Today has a logged symptom (Feel good): the month view of the Home tab lists it.
        new DBHelper(TestSupport.app()).insertsymptom1(1, today());
        MainActivity main = TestSupport.startMain().get();
        View notes = main.findViewById(R.id.layoutNotes);
        // The notes area of the Home tab appears only because a symptom is already logged for
        // today.
        assertEquals(View.VISIBLE, notes.getVisibility());
        TestSupport.click(notes);
        New_AddNoteActivity note = TestSupport.follow(main);
        TestSupport.idle(1);
        assertEquals(today(), note.selectedDate);
        // Breakfast shows full because the row inserted before Main started is loaded.
        assertEquals(R.drawable.heart_full, shown(note.findViewById(R.id.Breakfast)));
    }

    @Test
    public void sexDialogSavesItsOptions() {
        New_AddNoteActivity note = open(DAY);
        TestSupport.click(note.findViewById(R.id.addsymptomset1));
        Dialog dialog = dialog();
        TestSupport.click(dialog.findViewById(R.id.layout2));   // Condom
        TestSupport.click(dialog.findViewById(R.id.layout3));   // Breakfast
        TestSupport.click(dialog.findViewById(R.id.layout4));   // Orgasm: yes
        TestSupport.click(dialog.findViewById(R.id.layout7));   // High sex drive
        ((Switch) dialog.findViewById(R.id.onoff_swich)).setChecked(true);
        // The tapped option's icon turns red while the others stay dark grey.
        assertEquals(R.drawable.ic_red_heart, shown(dialog.findViewById(R.id.icon2)));
        assertEquals(R.drawable.darkgrey, shown(dialog.findViewById(R.id.icon1)));
        TestSupport.click(dialog.findViewById(R.id.ok_btn));
        assertFalse(dialog.isShowing());

        // Protection stores the number of the chosen option (layout2 gives "2"), while the other
        // options store "1"/"0". Saving also sets fld_intercourse.
        assertEquals("2", saved(DAY, "fld_protection"));
        assertEquals("1", saved(DAY, "fld_breakfast"));
        assertEquals("1", saved(DAY, "fld_orgasm"));
        assertEquals("1", saved(DAY, "fld_HighSexDrive"));
        assertEquals("0", saved(DAY, "fld_masturbation"));
        assertEquals("1", saved(DAY, "fld_masturbate"));
        assertEquals("1", saved(DAY, "fld_intercourse"));
        // After OK, the main screen's tiles show the saved sex entry.
        assertEquals(R.drawable.ic_red_heart, shown(note.findViewById(R.id.breastpain)));
        assertEquals(R.drawable.ic_red_heart, shown(note.findViewById(R.id.interdourse_icon_btn)));
        assertEquals(R.drawable.darkgrey, shown(note.findViewById(R.id.addcram_icon_btn)));

        // Opened again, the dialog starts from the saved options; Cancel saves nothing.
        TestSupport.click(note.findViewById(R.id.addsymptomset2));
        Dialog second = dialog();
        assertEquals(R.drawable.ic_red_heart, shown(second.findViewById(R.id.icon2)));
        assertEquals(R.drawable.ic_red_heart, shown(second.findViewById(R.id.icon4)));
        // Picks another protection option and then cancels; the stored "2" must remain.
        TestSupport.click(second.findViewById(R.id.layout1));
        TestSupport.click(second.findViewById(R.id.cancel_btn));
        assertFalse(second.isShowing());
        assertEquals("2", saved(DAY, "fld_protection"));
    }

    @Test
    public void testDialogSavesTheThreeTests() {
        New_AddNoteActivity note = open(DAY);
        TestSupport.click(note.findViewById(R.id.sexactivitylayout));
        Dialog dialog = dialog();
        // Before any choice, the ovulation icon is off.
        assertEquals(R.drawable.ic_test_ovulation_off, shown(dialog.findViewById(R.id.fake_icon1)));
        TestSupport.click(dialog.findViewById(R.id.relativeLayout));    // ovulation test positive
        TestSupport.click(dialog.findViewById(R.id.relativeLayout4));   // pregnancy test negative
        TestSupport.click(dialog.findViewById(R.id.relativeLayout7));   // LH peak
        assertEquals(R.drawable.ic_test_ovulation_on, shown(dialog.findViewById(R.id.fake_icon1)));
        TestSupport.click(dialog.findViewById(R.id.headerText2));       // Done
        assertFalse(dialog.isShowing());
        // Each test stores the number of its chosen option: ovulation positive gives 1, pregnancy
        // negative gives 2, and LH peak gives 3.
        assertEquals("1", saved(DAY, "fld_Test1"));
        assertEquals("2", saved(DAY, "fld_Test2"));
        assertEquals("3", saved(DAY, "fld_Test3"));

        // Reopened, the day shows the tests and the dialog the saved choices; saving again updates
        // the same row.
        New_AddNoteActivity again = open(DAY);
        // A day with logged tests shows the green lips icon and a green tile background.
        assertEquals(R.drawable.lips_green, shown(again.findViewById(R.id.sexactivity)));
        assertEquals(ContextCompat.getColor(again, R.color.green_color),
                ((ColorDrawable) again.findViewById(R.id.high_sex_drivelayout).getBackground()).getColor());
        TestSupport.click(again.findViewById(R.id.sexactivitylayout));
        Dialog reopened = dialog();
        assertEquals(R.drawable.ic_test_pregnancy_on, shown(reopened.findViewById(R.id.fake_icon4)));
        assertEquals(R.drawable.ic_test_lh_on, shown(reopened.findViewById(R.id.fake_icon7)));
        // Changing LH to low stores 1 in the same row, as the row count of 1 confirms.
        TestSupport.click(reopened.findViewById(R.id.relativeLayout5)); // LH low
        TestSupport.click(reopened.findViewById(R.id.headerText2));
        assertEquals("1", saved(DAY, "fld_Test3"));
        assertEquals(1, rows(DAY));
    }

    @Test
    public void positiveOvulationAndPregnancyTestsExcludeEachOther() {
        New_AddNoteActivity note = open(DAY);
        TestSupport.click(note.findViewById(R.id.sexactivitylayout));
        Dialog dialog = dialog();
        // A positive pregnancy test clears a positive ovulation test, so fld_Test1 is stored as
        // "0".
        TestSupport.click(dialog.findViewById(R.id.relativeLayout));    // ovulation test positive
        TestSupport.click(dialog.findViewById(R.id.relativeLayout3));   // pregnancy test positive
        assertEquals(R.drawable.ic_test_ovulation_off, shown(dialog.findViewById(R.id.fake_icon1)));
        TestSupport.click(dialog.findViewById(R.id.headerText2));
        assertEquals("0", saved(DAY, "fld_Test1"));
        assertEquals("1", saved(DAY, "fld_Test2"));
    }

    @Test
    public void lhTestTileOpensTheTestDialogAgainAfterItClosed() {
        New_AddNoteActivity note = open(DAY);
        // Both test tiles show the one dialog view: closing must free it for the next opening.
        TestSupport.click(note.findViewById(R.id.sexactivitylayout));
        TestSupport.click(dialog().findViewById(R.id.headerText1));      // Cancel
        // The LH tile opens the same test dialog as the test tile, which it can only do because
        // the dialog was closed above.
        TestSupport.click(note.findViewById(R.id.high_sex_drivelayout));
        Dialog dialog = dialog();
        // Ovulation negative stores 2 and LH high stores 2. The untouched pregnancy test stores
        // "0", and the chosen option turns green.
        TestSupport.click(dialog.findViewById(R.id.relativeLayout2));    // ovulation test negative
        TestSupport.click(dialog.findViewById(R.id.relativeLayout6));    // LH high
        assertEquals(ContextCompat.getColor(note, R.color.green_color),
                ((ColorDrawable) dialog.findViewById(R.id.relativeLayout2).getBackground()).getColor());
        TestSupport.click(dialog.findViewById(R.id.headerText2));
        assertEquals("2", saved(DAY, "fld_Test1"));
        assertEquals("0", saved(DAY, "fld_Test2"));
        assertEquals("2", saved(DAY, "fld_Test3"));
    }

    @Test
    public void dayStripChangesTheDay() {
        New_AddNoteActivity note = open(DAY);
        // Logs a symptom on DAY before the day changes.
        TestSupport.click(note.findViewById(R.id.incentivelayout));       // Spotting on 10 May
        assertEquals("1", saved(DAY, "fld_Symptom14"));

        // Tapping the next day on the strip brings it to the middle: that day is logged now.
        RecyclerView strip = note.findViewById(R.id.calendar);
        // The strip keeps the selected day in the centre, so position + 1 is the next day and
        // position - 1 is the day before.
        int position = note.dayPager.calendarView.getPositionOfCenterItem();
        TestSupport.click(strip.findViewHolderForAdapterPosition(position + 1).itemView);
        // Lets the strip finish scrolling and the screen reload before the assertions check the
        // new day.
        TestSupport.idle(2);
        assertEquals("2024-05-11", note.selectedDate);
        assertEquals("2024-05-11", ((TextView) note.findViewById(R.id.headerDescText)).getText().toString());
        // The new day has no row yet, so its tile starts empty and the first tap turns it on.
        assertEquals(R.drawable.heart_empty, shown(note.findViewById(R.id.incentive)));
        TestSupport.click(note.findViewById(R.id.incentivelayout));
        assertEquals("1", saved("2024-05-11", "fld_Symptom14"));
        assertEquals(R.drawable.heart_full, shown(note.findViewById(R.id.incentive)));

        // Back on 10 May, its own state shows and the tile toggles from it.
        position = note.dayPager.calendarView.getPositionOfCenterItem();
        // The centre position is read again because the strip has scrolled.
        TestSupport.click(strip.findViewHolderForAdapterPosition(position - 1).itemView);
        TestSupport.idle(2);
        assertEquals(DAY, note.selectedDate);
        assertEquals(R.drawable.heart_full, shown(note.findViewById(R.id.incentive)));
        TestSupport.click(note.findViewById(R.id.incentivelayout));
        assertEquals("0", saved(DAY, "fld_Symptom14"));
        assertEquals("1", saved("2024-05-11", "fld_Symptom14"));
    }

    /**
     * The note icon opens the note screen for the day (the weight and temperature icons:
     * WeightTemperatureTest), which hands its text back as its result; Save writes the screen's
     * sex options for the day and closes.
     */
    @Test
    public void noteAndSaveOpenWithTheDay() {
        New_AddNoteActivity note = open(DAY);
        TestSupport.click(note.findViewById(R.id.addextraset));
        // Reads the started intent without running it, to check the screen and the date it was
        // handed.
        Intent write = shadowOf(note).getNextStartedActivity();
        assertEquals(WriteNoteScreen.class.getName(), write.getComponent().getClassName());
        assertEquals(DAY, write.getStringExtra("thedate"));
        WriteNoteScreen writer = TestSupport.launch(write);
        writer.noteEditor.setText("Headache");
        TestSupport.click(writer.findViewById(R.id.note_save_button));
        assertTrue(writer.isFinishing());
        // The note screen returns its text as a result extra under data_note and finishes.
        assertEquals("Headache", shadowOf(writer).getResultIntent().getStringExtra("data_note"));

        // Save writes the sex options of the screen for the day (a row is made for it) and closes.
        TestSupport.click(note.findViewById(R.id.layout1));              // Unprotected
        // Tapping a sex option on the screen does not write anything; the row for the day is
        // created only by Save.
        assertNull(saved(DAY, "fld_intercourse"));
        // This icon is the screen's Save button: it stores the chosen option and closes the
        // screen.
        TestSupport.click(note.findViewById(R.id.addextraset_icon));
        assertEquals("1", saved(DAY, "fld_protection"));
        assertEquals("1", saved(DAY, "fld_intercourse"));
        assertTrue(note.isFinishing());
    }

    @Test
    public void guidesShowTheDischargeGuideAndTheCards() {
        New_AddNoteActivity note = openFromMain();
        // The complete icon opens the discharge guide, whose list has 11 entries.
        TestSupport.click(note.findViewById(R.id.completeIcon));
        InfoActivity discharge = TestSupport.follow(note);
        RecyclerView list = discharge.findViewById(R.id.infoRecyclerView);
        assertEquals(11, list.getAdapter().getItemCount());
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.detiel_head);
        assertEquals("What is vaginal discharge?", title.getText().toString());

        // The header value text opens the ovulation cards, a three-item list in the same
        // InfoActivity.
        TestSupport.click(note.findViewById(R.id.headerValText));
        InfoActivity cards = TestSupport.follow(note);
        RecyclerView cardList = cards.findViewById(R.id.infoRecyclerView);
        assertEquals(3, cardList.getAdapter().getItemCount());
        View first = cardList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("What Is Ovulation?", ((TextView) first.findViewById(R.id.detiel_head)).getText().toString());
        // The guide's back button finishes it.
        TestSupport.click(cards.findViewById(R.id.backButton));
        assertTrue(cards.isFinishing());
    }
}
