/*
 * Lets the user edit one day's tracking note and shows what has already been saved for that day.
 * The date comes from the intent extra "noteDate", and that day's row is read through
 * DBHelper.getalladdnotedata. Each saved column becomes an icon drawable and, for most columns, a
 * 0/1 (or 0/1/2) value in a public int state field. onCreate binds views and hands numbered
 * listener objects this activity, then calls setIconsFromCursor and setupPagerAndIcons;
 * saveDayData writes the option states back and zeroes them. When the day strip settles on another
 * day, changeDay moves selectedDate and loadDayStates reloads every state, so dbHelper and
 * selectedDate must be set before any loader runs.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import ads.AdConfig;

import app.calendar.ClickDispatcher;
import app.calendar.MultiClickListener;

import calendarpager.CalendarPagerBuilder;
import calendarpager.CalendarPager;

import util.AppUtils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.y0_2;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.Calendar;
import java.util.List;

import app.ui.CalendarClickListener;
import app.ui.NoteIconUpdater;
import app.ui.NoteDialogClickListener;
import app.ui.ViewVisibilityCallback;
import app.ui.NoteClickListener;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.adsUtlis.ads.bannerAds.BannerAdView;
import dalnolor.ovulation.calendar.pregnancy.database.DBHelper;

/**
 * Keeps all screen state in public fields, and every listener built here receives this activity as
 * an argument. A column that reads null or "0" counts as off; anything else counts as on, except
 * the option columns 2 and 4, which keep 1 or 2, and columns 3, 46 and 47, which keep the stored
 * number.
 */
public class New_AddNoteActivity extends AppCompatActivity {

    /**
     * Flags for columns 25 to 33 of the day's row, in order: mood1State is column 25 and
     * mood9State is column 33. They are set to 1 for any stored text other than "0", and
     * itemIcon29 to itemIcon37 show them.
     */
    public int mood1State = 0, mood2State = 0, mood3State = 0, mood4State = 0, mood5State = 0, mood6State = 0, mood7State = 0,
            mood8State = 0, mood9State = 0;
    /**
     * symptomNState mirrors column 10+N (symptom1State is column 11, symptom14State column 24),
     * and discharge1State to discharge6State mirror columns 38 to 43. state33 and state35 hold
     * columns 2 and 4 (0, 1 or 2); firstToggleState, secondToggleState and thirdToggleState hold
     * columns 3, 46 and 47. saveDayData writes the last five back.
     */
    public int symptom1State = 0, symptom10State = 0, symptom11State = 0, symptom12State = 0, symptom13State = 0, symptom14State = 0, symptom2State = 0,
            symptom3State = 0, symptom4State = 0, symptom5State = 0, symptom6State = 0, symptom7State = 0, symptom8State = 0, symptom9State = 0, state24 = 0, state25 = 0,
            state26 = 0, discharge1State = 0, discharge2State = 0, discharge3State = 0, discharge4State = 0, discharge5State = 0, discharge6State = 0, state33 = 0, firstToggleState = 0,
            state35 = 0, secondToggleState = 0, thirdToggleState = 0;
    /**
     * Key for every getalladdnotedata lookup and the text of the header. It is in yyyy-MM-dd form
     * once changeDay has run, and it is null when the intent carried no "noteDate" extra.
     */
    public String selectedDate = null;
    public TextView dateText;
    /**
     * exitIcon, completeIcon and headerValText. onCreate gives them CalendarClickListener 10,
     * NoteClickListener 21 and CalendarClickListener 2.
     */
    public ImageView actionIcon1, actionIcon2, actionIcon3;

    /**
     * Created in onCreate before either loader runs; every query and update in this class goes
     * through it.
     */
    public DBHelper dbHelper;
    /**
     * For N from 1 to 14, tileLayoutN holds the icon of column 10+N. tileLayout15 to 23 hold the
     * mood icons, 24 and 25 open the dialog_box dialog, and 26 to 31 hold the smiley icons of
     * columns 38 to 43.
     */
    public RelativeLayout tileLayout1, tileLayout2, tileLayout3, tileLayout4, tileLayout5, tileLayout6, tileLayout7, tileLayout8, tileLayout9, tileLayout10, tileLayout11, tileLayout12, tileLayout13, tileLayout14, tileLayout15, tileLayout16, tileLayout17, tileLayout18, tileLayout19,
            tileLayout20, tileLayout21, tileLayout22, tileLayout23, tileLayout24, tileLayout25, tileLayout26, tileLayout27, tileLayout28, tileLayout29,
            tileLayout30, tileLayout31;
    /**
     * symptomLayout1 to 5 are the add-symptom rows of the activity layout. The group options and
     * images belong to the dialog_box view inflated in onCreate: two options in the first group,
     * two in the second, three in the third.
     */
    public RelativeLayout symptomLayout1, symptomLayout2, symptomLayout3, symptomLayout4, symptomLayout5, firstGroupOption1, firstGroupOption2, secondGroupOption1, secondGroupOption2, thirdGroupOption1, thirdGroupOption2, thirdGroupOption3;
    /**
     * Icons of the single-value columns: itemIcon16 column 2, itemIcon23 column 3, itemIcon15
     * column 4, itemIcon27 and itemIcon28 columns 7 and 8, itemIcon24 column 36, itemIcon25 and
     * itemIcon26 columns 46 and 47.
     */
    public ImageView itemIcon16, itemIcon23, itemIcon15, itemIcon25, itemIcon27, itemIcon28, itemIcon24;
    /**
     * Tile icons. Their numbers do not follow the tiles' numbers: tileLayout2 shows itemIcon7 and
     * tileLayout10 shows itemIcon2 (see the pairing in onCreate).
     */
    public ImageView itemIcon1, itemIcon2, itemIcon3, itemIcon4, itemIcon5, itemIcon6, itemIcon7, itemIcon8, itemIcon9, itemIcon10, itemIcon11,
            itemIcon12, itemIcon13, itemIcon14, itemIcon17, itemIcon18, itemIcon19, itemIcon20, itemIcon21, itemIcon22,
            itemIcon26, itemIcon29, itemIcon30, itemIcon31, itemIcon32, itemIcon33, itemIcon34, itemIcon35, itemIcon36, itemIcon37;

    public ImageView firstGroupImage1, firstGroupImage2, secondGroupImage1, secondGroupImage2, thirdGroupImage1, thirdGroupImage2, thirdGroupImage3;
    /**
     * Header texts of the dialog_box view; they are only looked up in this class.
     */
    public TextView dialogCloseButton, dialogDoneButton;
    /**
     * OK and cancel texts of the most recent dialog_box_new dialog; each dailogInterCorse call
     * rebinds them.
     */
    public TextView confirmText, cancelText;
    /**
     * Bound first to ids icon1 to icon7 of the activity layout, then rebound to the same ids
     * inside each new dialog_box_new view. setIconsFromCursor always paints whichever views these
     * fields point at when it runs.
     */
    public ImageView optionIcon1, optionIcon2, optionIcon3, optionIcon4, optionIcon5, optionIcon6, optionIcon7;

    public LinearLayout optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5, optionLayout6, optionLayout7, extraLayout;

    /**
     * Read by saveDayData to write 1 when checked and 0 otherwise. Like the option fields, it
     * points at the newest dialog's switch after dailogInterCorse.
     */
    public Switch masturbationSwitch;
    public long noteId = 0;
    // Time of the last accepted tap on the save icon (NoteClickListener 10 drops taps within 800 ms).
    public long lastClickTime = 0;
    // Choices of the test dialog's three groups: 0 none, else the 1-based option; saved as fld_Test1-3.
    public int firstGroupChoice = 0, secondGroupChoice = 0, thirdGroupChoice = 0;
    // The day strip at the top (built in setupPagerAndIcons); changeDay gives it a new updater.
    public CalendarPager dayPager;

    /**
     * Opens a dialog_box_new dialog that cannot be dismissed by back or an outside tap. Each call
     * inflates a new view and points masturbationSwitch, optionLayout1 to 7, optionIcon1 to 7 and
     * the OK/cancel texts at it. It then paints the icons from the saved row and gives the options
     * listener codes 13 to 19, in place of the 0 to 6 and NoteClickListener 29 that onCreate gave
     * the same ids.
     */
    @SuppressLint("MissingInflatedId")
    public void dailogInterCorse(View v) {
        AlertDialog.Builder alrt = new AlertDialog.Builder(this, R.style.DialogTheme);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_box_new, null);
        alrt.setView(dialogView);
        alrt.setCancelable(false);
        final Dialog addItemDialog = alrt.create();
        if (addItemDialog != null) {
            addItemDialog.show();
        }

        // The fields are reassigned here, so code that runs after this, including saveDayData's
        // switch check, sees this dialog's views, not the ones bound in onCreate.
        masturbationSwitch = dialogView.findViewById(R.id.onoff_swich);
        optionLayout1 = dialogView.findViewById(R.id.layout1);
        optionIcon1 = dialogView.findViewById(R.id.icon1);
        optionLayout2 = dialogView.findViewById(R.id.layout2);
        optionIcon2 = dialogView.findViewById(R.id.icon2);
        optionLayout3 = dialogView.findViewById(R.id.layout3);
        optionIcon3 = dialogView.findViewById(R.id.icon3);
        optionLayout4 = dialogView.findViewById(R.id.layout4);
        optionIcon4 = dialogView.findViewById(R.id.icon4);
        optionLayout5 = dialogView.findViewById(R.id.layout5);
        optionIcon5 = dialogView.findViewById(R.id.icon5);
        optionLayout6 = dialogView.findViewById(R.id.layout6);
        optionIcon6 = dialogView.findViewById(R.id.icon6);
        optionLayout7 = dialogView.findViewById(R.id.layout7);
        optionIcon7 = dialogView.findViewById(R.id.icon7);
        confirmText = dialogView.findViewById(R.id.ok_btn);
        cancelText = dialogView.findViewById(R.id.cancel_btn);

        // Has to follow the rebinding; called any earlier, it would paint the previous views and
        // leave this dialog's icons at their layout defaults.
        setIconsFromCursor();

        // The codes follow the order of the calls, not the layout numbers: layout2 gets 13,
        // layout1 gets 14, layout3 gets 15, layout7 gets 16, layout6 gets 17, layout4 gets 18 and
        // layout5 gets 19.
        optionLayout2.setOnClickListener(new CalendarClickListener(this, 13));
        optionLayout1.setOnClickListener(new CalendarClickListener(this, 14));
        optionLayout3.setOnClickListener(new CalendarClickListener(this, 15));
        optionLayout7.setOnClickListener(new CalendarClickListener(this, 16));
        optionLayout6.setOnClickListener(new CalendarClickListener(this, 17));
        optionLayout4.setOnClickListener(new CalendarClickListener(this, 18));
        optionLayout5.setOnClickListener(new CalendarClickListener(this, 19));

        // Only the OK text receives this activity; both buttons receive the dialog that was just
        // created.
        confirmText.setOnClickListener(new MultiClickListener(5, this, addItemDialog));
        cancelText.setOnClickListener(new ClickDispatcher(addItemDialog, 11));
    }

    /**
     * Sets up the screen in a fixed order: content view, DBHelper, date, banner, view lookups,
     * listeners, then the two loaders. Both loaders read fields bound above them, so moving a
     * lookup below its loader would leave that loader painting a null field.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_2.d(this);
        setContentView(R.layout.new_activity_add_note);
        dbHelper = new DBHelper(this);
        Intent intent = getIntent();
        // Can be null; parseDay and the header both accept that, and the strip then starts on
        // today.
        selectedDate = intent.getStringExtra("noteDate");

        RelativeLayout bannerAd = findViewById(R.id.bannerAd);

        // The banner loads only when AdConfig reports ads enabled and bannerId is not empty. In
        // both other cases the container is set to GONE, so it takes no space.
        if (AdConfig.isEnabled(this)) {
            if (!AdConfig.bannerId.isEmpty()) {
                BannerAdView bannerAdView = findViewById(R.id.showbannerAd);
                // The callback receives the container and the code 3. Whether the container is
                // hidden after a failed load depends on ViewVisibilityCallback.
                bannerAdView.loadBannerAd(
                        this,
                        AdConfig.bannerId,
                        new ViewVisibilityCallback(bannerAd, 3));
            } else {
                bannerAd.setVisibility(View.GONE);
            }
        } else {
            bannerAd.setVisibility(View.GONE);
        }


        dateText = findViewById(R.id.headerDescText);

        actionIcon1 = findViewById(R.id.exitIcon);
        actionIcon2 = findViewById(R.id.completeIcon);
        actionIcon3 = findViewById(R.id.headerValText);


        TextView noteTitle = findViewById(R.id.headerDescText2);
        symptomLayout1 = findViewById(R.id.addsymptomset1);
        itemIcon16 = findViewById(R.id.breastpain);
        symptomLayout2 = findViewById(R.id.addsymptomset2);
        itemIcon23 = findViewById(R.id.acne);
        symptomLayout3 = findViewById(R.id.addsymptomset3);
        itemIcon15 = findViewById(R.id.headache);
        symptomLayout4 = findViewById(R.id.addgatmtset);
        symptomLayout5 = findViewById(R.id.addseremoodsset);
        itemIcon26 = findViewById(R.id.addcram_icon_btn);
        itemIcon25 = findViewById(R.id.interdourse_icon_btn);
        itemIcon27 = findViewById(R.id.add_water_icon_btn);
        itemIcon28 = findViewById(R.id.addcaffeine_icon_btn);

        extraLayout = findViewById(R.id.addextraset);

        // Tile-to-icon pairing, traced from setupPagerAndIcons. tileLayout1 gets itemIcon1 (column
        // 11, symptom1State), tileLayout2 gets itemIcon7 (column 12), and so on through
        // tileLayout9 with itemIcon14 (column 19). tileLayout10 to 14 get itemIcon2 to 6 (columns
        // 20 to 24).
        tileLayout1 = findViewById(R.id.breakfastlayout);
        itemIcon1 = findViewById(R.id.Breakfast);

        tileLayout2 = findViewById(R.id.spottinglayout);
        itemIcon7 = findViewById(R.id.Spotting);

        tileLayout3 = findViewById(R.id.leucorrhealayout);
        itemIcon8 = findViewById(R.id.leucorrhea);

        tileLayout4 = findViewById(R.id.petsacceptlayout);
        itemIcon9 = findViewById(R.id.petsaccept);

        tileLayout5 = findViewById(R.id.sexacitvelayout);
        itemIcon10 = findViewById(R.id.sexacitve);

        tileLayout6 = findViewById(R.id.highsexdrivelayout);
        itemIcon11 = findViewById(R.id.highsexdrive);

        tileLayout7 = findViewById(R.id.callcenterlayout);
        itemIcon12 = findViewById(R.id.callcenter);

        tileLayout8 = findViewById(R.id.ameniteslayout);
        itemIcon13 = findViewById(R.id.amenities);

        tileLayout9 = findViewById(R.id.buildinglayout);
        itemIcon14 = findViewById(R.id.building);

        tileLayout10 = findViewById(R.id.conditioninglayout);
        itemIcon2 = findViewById(R.id.conditioning);

        tileLayout11 = findViewById(R.id.stressfreelayout);
        itemIcon3 = findViewById(R.id.stressfree);

        tileLayout12 = findViewById(R.id.special_bageslayout);
        itemIcon4 = findViewById(R.id.special_bages);

        tileLayout13 = findViewById(R.id.rewardslayout);
        itemIcon5 = findViewById(R.id.rewards);


        tileLayout14 = findViewById(R.id.incentivelayout);
        itemIcon6 = findViewById(R.id.incentive);

        // tileLayout15 to 23 pair with itemIcon29 to 37, which are columns 25 to 33 and mood1State
        // to mood9State.
        tileLayout15 = findViewById(R.id.clothingbenifitslayout);
        itemIcon29 = findViewById(R.id.clothing_benefit);


        tileLayout16 = findViewById(R.id.attendance_bonuslayout);
        itemIcon30 = findViewById(R.id.attendance_bonus);

        tileLayout17 = findViewById(R.id.kids_activitiestlayout);
        itemIcon31 = findViewById(R.id.kids_activities);

        tileLayout18 = findViewById(R.id.peersupportlayout);
        itemIcon32 = findViewById(R.id.peersupport);

        tileLayout19 = findViewById(R.id.team_buildinglayout);
        itemIcon33 = findViewById(R.id.team_building);

        tileLayout20 = findViewById(R.id.holiday_bonuslayout);
        itemIcon34 = findViewById(R.id.holiday_bonus);

        tileLayout21 = findViewById(R.id.kids_schoollayout);
        itemIcon35 = findViewById(R.id.kids_school);

        tileLayout22 = findViewById(R.id.low_space_availabilitylayout);
        itemIcon36 = findViewById(R.id.low_space_availability);

        tileLayout23 = findViewById(R.id.transportationlayout);
        itemIcon37 = findViewById(R.id.transportation);

        // tileLayout24's icon shows column 36 (lips or lips_green) and is not mirrored by any
        // state field.
        tileLayout24 = findViewById(R.id.sexactivitylayout);
        itemIcon24 = findViewById(R.id.sexactivity);

        // This tile has no icon. Column 37 is shown by passing the tile itself to y0_2.w with a
        // colour resource: black when off, green_color when on.
        tileLayout25 = findViewById(R.id.high_sex_drivelayout);

        // tileLayout26 to 31 pair with itemIcon17 to 22, which are columns 38 to 43 and
        // discharge1State to discharge6State.
        tileLayout26 = findViewById(R.id.relaxinglayout);
        itemIcon17 = findViewById(R.id.relxing);

        tileLayout27 = findViewById(R.id.gentlelayout);
        itemIcon18 = findViewById(R.id.gentle);

        tileLayout28 = findViewById(R.id.aggressivelayout);
        itemIcon19 = findViewById(R.id.aggresive);

        tileLayout29 = findViewById(R.id.stressedlayout);
        itemIcon20 = findViewById(R.id.stressed);

        tileLayout30 = findViewById(R.id.sadlayout);
        itemIcon21 = findViewById(R.id.sad);

        tileLayout31 = findViewById(R.id.frieghtenedlayout);
        itemIcon22 = findViewById(R.id.frightened);

        // builder is set up with the dialog_box view and cannot be cancelled; the two
        // NoteDialogClickListener objects below both receive this builder and this same
        // dialogView.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogTheme);
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this, R.style.DialogTheme);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_box, null);
        View ViewExtra = inflater.inflate(R.layout.makesextrareward, null);
        builder.setView(dialogView);
        builder.setCancelable(false);

        builder2.setView(ViewExtra);
        builder2.setCancelable(false);
        Button okButton = ViewExtra.findViewById(R.id.ok_text);
        Button cancelbtn = ViewExtra.findViewById(R.id.cancel_text2);
        ImageView imgIconBig = ViewExtra.findViewById(R.id.bigicon);
        TextView rewardTitle = ViewExtra.findViewById(R.id.bigicon_desciption);
        GridLayout rewardGrid = ViewExtra.findViewById(R.id.gridmakes);
        List<ImageView> rewardIcons = new ArrayList<>();

        // These lookups run before dialogView is handed to the listeners, so the fields already
        // point into that view whenever a listener runs.
        firstGroupOption1 = dialogView.findViewById(R.id.relativeLayout);
        firstGroupImage1 = dialogView.findViewById(R.id.fake_icon1);
        firstGroupOption2 = dialogView.findViewById(R.id.relativeLayout2);
        firstGroupImage2 = dialogView.findViewById(R.id.fake_icon2);
        secondGroupOption1 = dialogView.findViewById(R.id.relativeLayout3);
        secondGroupImage1 = dialogView.findViewById(R.id.fake_icon3);
        secondGroupOption2 = dialogView.findViewById(R.id.relativeLayout4);
        secondGroupImage2 = dialogView.findViewById(R.id.fake_icon4);
        thirdGroupOption1 = dialogView.findViewById(R.id.relativeLayout5);
        thirdGroupImage1 = dialogView.findViewById(R.id.fake_icon5);
        thirdGroupOption2 = dialogView.findViewById(R.id.relativeLayout6);
        thirdGroupImage2 = dialogView.findViewById(R.id.fake_icon6);
        thirdGroupOption3 = dialogView.findViewById(R.id.relativeLayout7);
        thirdGroupImage3 = dialogView.findViewById(R.id.fake_icon7);


        dialogCloseButton = dialogView.findViewById(R.id.headerText1);
        dialogDoneButton = dialogView.findViewById(R.id.headerText2);

        // Codes 0 and 1 belong to tileLayout24 and tileLayout25; the builder and view are shared.
        tileLayout24.setOnClickListener(new NoteDialogClickListener(this,builder,dialogView,0));
        tileLayout25.setOnClickListener(new NoteDialogClickListener(this,builder,dialogView,1));
        // The symptom rows use codes 7, 8, 9, 11 and 12. Code 10 goes to the exit icon, and codes
        // 0 to 6 go to the option layouts further down.
        symptomLayout1.setOnClickListener(new CalendarClickListener(this, 7));
        symptomLayout2.setOnClickListener(new CalendarClickListener(this, 8));
        symptomLayout3.setOnClickListener(new CalendarClickListener(this, 9));
        symptomLayout4.setOnClickListener(new CalendarClickListener(this, 11));
        symptomLayout5.setOnClickListener(new CalendarClickListener(this, 12));

        // The complete icon is the one header control with a NoteClickListener; the other two use
        // CalendarClickListener.
        actionIcon2.setOnClickListener(new NoteClickListener(this, 21));
        actionIcon3.setOnClickListener(new CalendarClickListener(this, 2));
        actionIcon1.setOnClickListener(new CalendarClickListener(this, 10));

        // The two icons whose column 7 and 8 images switch between ic_coffee and ic_coffe_end.
        itemIcon27.setOnClickListener(new CalendarClickListener(this, 20));
        itemIcon28.setOnClickListener(new CalendarClickListener(this, 21));

        // Tiles 1 to 3 use CalendarClickListener 22 to 24, while tiles 4 to 23 use
        // NoteClickListener 0 to 20. That run skips 10 (the add-extra icon at the end of
        // onCreate); 21 is the complete icon and 22 is extraLayout.
        tileLayout1.setOnClickListener(new CalendarClickListener(this, 22));
        tileLayout2.setOnClickListener(new CalendarClickListener(this, 23));
        tileLayout3.setOnClickListener(new CalendarClickListener(this, 24));


        tileLayout4.setOnClickListener(new NoteClickListener(this, 0));
        tileLayout5.setOnClickListener(new NoteClickListener(this, 1));
        tileLayout6.setOnClickListener(new NoteClickListener(this, 2));
        tileLayout7.setOnClickListener(new NoteClickListener(this, 3));
        tileLayout8.setOnClickListener(new NoteClickListener(this, 4));
        tileLayout9.setOnClickListener(new NoteClickListener(this, 5));
        tileLayout10.setOnClickListener(new NoteClickListener(this, 6));
        tileLayout11.setOnClickListener(new NoteClickListener(this, 7));
        tileLayout12.setOnClickListener(new NoteClickListener(this, 8));
        tileLayout13.setOnClickListener(new NoteClickListener(this, 9));
        tileLayout14.setOnClickListener(new NoteClickListener(this, 11));
        tileLayout15.setOnClickListener(new NoteClickListener(this, 12));
        tileLayout16.setOnClickListener(new NoteClickListener(this, 13));
        tileLayout17.setOnClickListener(new NoteClickListener(this, 14));
        tileLayout18.setOnClickListener(new NoteClickListener(this, 15));
        tileLayout19.setOnClickListener(new NoteClickListener(this, 16));
        tileLayout20.setOnClickListener(new NoteClickListener(this, 17));
        tileLayout21.setOnClickListener(new NoteClickListener(this, 18));
        tileLayout22.setOnClickListener(new NoteClickListener(this, 19));
        tileLayout23.setOnClickListener(new NoteClickListener(this, 20));
        extraLayout.setOnClickListener(new NoteClickListener(this, 22));
        // Codes 23 to 28 do not follow the tile order: tileLayout28 gets 24 and tileLayout27 gets
        // 25.
        tileLayout26.setOnClickListener(new NoteClickListener(this, 23));
        tileLayout28.setOnClickListener(new NoteClickListener(this, 24));
        tileLayout27.setOnClickListener(new NoteClickListener(this, 25));
        tileLayout29.setOnClickListener(new NoteClickListener(this, 26));
        tileLayout30.setOnClickListener(new NoteClickListener(this, 27));
        tileLayout31.setOnClickListener(new NoteClickListener(this, 28));

        // Binds the option fields to the activity layout's own icon1 to icon7 and layout1 to
        // layout7. The same ids exist inside dialog_box_new, and dailogInterCorse rebinds to
        // those.
        masturbationSwitch = findViewById(R.id.onoff_swich);
        optionLayout1 = findViewById(R.id.layout1);
        optionIcon1 = findViewById(R.id.icon1);
        optionLayout2 = findViewById(R.id.layout2);
        optionIcon2 = findViewById(R.id.icon2);
        optionLayout3 = findViewById(R.id.layout3);
        optionIcon3 = findViewById(R.id.icon3);
        optionLayout4 = findViewById(R.id.layout4);
        optionIcon4 = findViewById(R.id.icon4);
        optionLayout5 = findViewById(R.id.layout5);
        optionIcon5 = findViewById(R.id.icon5);
        optionLayout6 = findViewById(R.id.layout6);
        optionIcon6 = findViewById(R.id.icon6);
        optionLayout7 = findViewById(R.id.layout7);
        optionIcon7 = findViewById(R.id.icon7);

        // Runs now, so the on-screen options show the saved row before any dialog is opened.
        setIconsFromCursor();

        // layout2 gets NoteClickListener 29, and the other six get CalendarClickListener 0, 1 and
        // 3 to 6 in call order. Code 2 is taken by the header value icon.
        optionLayout2.setOnClickListener(new NoteClickListener(this, 29));
        optionLayout1.setOnClickListener(new CalendarClickListener(this, 0));
        optionLayout3.setOnClickListener(new CalendarClickListener(this, 1));
        optionLayout7.setOnClickListener(new CalendarClickListener(this, 3));
        optionLayout6.setOnClickListener(new CalendarClickListener(this, 4));
        optionLayout4.setOnClickListener(new CalendarClickListener(this, 5));
        optionLayout5.setOnClickListener(new CalendarClickListener(this, 6));

        // calendar

        setupPagerAndIcons();

        dateText.setText(selectedDate);

        // The add-extra icon gets NoteClickListener 10, separate from extraLayout's code 22.
        View getexratebtn = findViewById(R.id.addextraset_icon);
        getexratebtn.setOnClickListener(new NoteClickListener(this, 10));
    }

    // Marks the intercourse option icons from the note saved for noteDate and keeps their states.
    public final void setIconsFromCursor() {
        Cursor cursor;

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        long numRows1 = DatabaseUtils.queryNumEntries(db, "tbl_add_note");
        // A null cursor leaves every option icon and state field exactly as it was.
        cursor = dbHelper.getalladdnotedata(selectedDate);
        if (cursor != null) {
            cursor.toString();
            // With no row, the six icons painted below go dark grey but the state fields are left
            // unchanged. loadDayStates zeroes them before calling here, and on first open they
            // still hold their initial 0.
            if (cursor.moveToFirst()) {
                cursor.toString();
                // Only a row whose first column equals selectedDate is applied; otherwise nothing
                // is painted or stored, and the cursor is still closed below.
                if (cursor.getString(0).equals(selectedDate)) {

                    // Column 2 is a two-way choice. 1 puts ic_red_heart on optionIcon1 and 2 puts
                    // it on optionIcon2, with the other icon dark grey. Any other non-zero number,
                    // for example 3, paints neither icon but still goes into state33.
                    if (cursor.getString(2) == null || cursor.getString(2).equalsIgnoreCase("0")) {
                        y0_2.v(this, R.drawable.darkgrey, optionIcon1);
                        y0_2.v(this, R.drawable.darkgrey, optionIcon2);
                        this.state33 = 0;
                    } else {
                        if (cursor.getString(2) != null && !cursor.getString(2).equalsIgnoreCase("0")) {
                            cursor.getString(2);
                            int status = cursor.getInt(2);
                            if (status == 1) {
                                y0_2.v(this, R.drawable.ic_red_heart, optionIcon1);
                                y0_2.v(this, R.drawable.darkgrey, optionIcon2);
                            } else if (status == 2) {
                                y0_2.v(this, R.drawable.ic_red_heart, optionIcon2);
                                y0_2.v(this, R.drawable.darkgrey, optionIcon1);
                            }
                            this.state33 = status;
                        }

                    }

                    // Column 3 is a single toggle. Only 1 paints ic_red_heart, but any non-zero
                    // number is kept. A stored 2 shows grey, sets firstToggleState to 2, and
                    // saveDayData later writes it back as 0.
                    if (cursor.getString(3) == null || cursor.getString(3).equalsIgnoreCase("0")) {

                        y0_2.v(this, R.drawable.darkgrey, optionIcon3);
                        this.firstToggleState = 0;
                    } else {
                        if (cursor.getString(3) != null && !cursor.getString(3).equalsIgnoreCase("0")) {
                            int status = cursor.getInt(3);
                            if (status == 1) {
                                y0_2.v(this, R.drawable.ic_red_heart, optionIcon3);
                            } else {
                                y0_2.v(this, R.drawable.darkgrey, optionIcon3);
                            }
                            this.firstToggleState = status;

                        }

                    }
                    // Column 46 drives optionIcon7 and secondToggleState, using the same rule as
                    // column 3.
                    if (cursor.getString(46) == null || cursor.getString(46).equalsIgnoreCase("0")) {

                        y0_2.v(this, R.drawable.darkgrey, optionIcon7);
                        this.secondToggleState = 0;
                    } else {
                        if (cursor.getString(46) != null && !cursor.getString(46).equalsIgnoreCase("0")) {
                            int status = cursor.getInt(46);
                            if (status == 1) {
                                y0_2.v(this, R.drawable.ic_red_heart, optionIcon7);
                            } else {
                                y0_2.v(this, R.drawable.darkgrey, optionIcon7);
                            }
                            this.secondToggleState = status;

                        }

                    }
                    // Column 47 drives optionIcon6 and thirdToggleState. Note the crossing:
                    // optionLayout7 shows column 46 and optionLayout6 shows column 47.
                    if (cursor.getString(47) == null || cursor.getString(47).equalsIgnoreCase("0")) {

                        y0_2.v(this, R.drawable.darkgrey, optionIcon6);
                        this.thirdToggleState = 0;
                    } else {
                        if (cursor.getString(47) != null && !cursor.getString(47).equalsIgnoreCase("0")) {
                            int status = cursor.getInt(47);
                            if (status == 1) {
                                y0_2.v(this, R.drawable.ic_red_heart, optionIcon6);
                            } else {
                                y0_2.v(this, R.drawable.darkgrey, optionIcon6);
                            }
                            this.thirdToggleState = status;

                        }

                    }
                    // Column 4 works like column 2 but on icons 4 and 5: 1 marks optionIcon4, 2
                    // marks optionIcon5, and the value is kept in state35.
                    if (cursor.getString(4) == null || cursor.getString(4).equalsIgnoreCase("0")) {

                        y0_2.v(this, R.drawable.darkgrey, optionIcon5);
                        y0_2.v(this, R.drawable.darkgrey, optionIcon4);
                        this.state35 = 0;
                    } else {
                        if (cursor.getString(4) != null && !cursor.getString(4).equalsIgnoreCase("0")) {
                            int status = cursor.getInt(4);
                            if (status == 1) {
                                y0_2.v(this, R.drawable.ic_red_heart, optionIcon4);
                                y0_2.v(this, R.drawable.darkgrey, optionIcon5);
                            } else if (status == 2) {
                                y0_2.v(this, R.drawable.ic_red_heart, optionIcon5);
                                y0_2.v(this, R.drawable.darkgrey, optionIcon4);
                            }
                            this.state35 = status;
                        }

                    }
                }
            } else {
                // No row for the date: the option icons go to dark grey, as for a day with nothing
                // saved.
                y0_2.v(this, R.drawable.darkgrey, optionIcon1);
                y0_2.v(this, R.drawable.darkgrey, optionIcon2);
                y0_2.v(this, R.drawable.darkgrey, optionIcon3);
                y0_2.v(this, R.drawable.darkgrey, optionIcon7);
                y0_2.v(this, R.drawable.darkgrey, optionIcon5);
                y0_2.v(this, R.drawable.darkgrey, optionIcon4);
            }
            cursor.close();
        }

    }

    /**
     * Builds the day strip starting on selectedDate, paints every tile icon of the main layout
     * from that day's row, and sets the symptom, mood and discharge flags as it goes. It then
     * gives the strip a NoteIconUpdater and refreshes it. Unlike setIconsFromCursor, it uses the
     * first row returned without checking column 0 against the date.
     */
    public final void setupPagerAndIcons() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "tbl_add_note");   //not using this variable

        Calendar.getInstance().add(Calendar.MONTH, -1);
        Calendar.getInstance().add(Calendar.MONTH, 1);

        CalendarPagerBuilder builder = new CalendarPagerBuilder(this);
        // The strip's range comes from AppUtils, and selectedDate only picks the starting day
        // within it.
        builder.minDate = AppUtils.getMinDate();
        builder.maxDate = AppUtils.getMaxDate();
        builder.firstDayOfWeek = 5;
        // The strip starts on the day being edited (today when noteDate is absent or unreadable).
        builder.selectedDate = parseDay(selectedDate);
        CalendarPager calendarPager = builder.build();
        // Kept so changeDay can later replace the strip's dayClickListener.
        dayPager = calendarPager;

        // A separate query for the same date; the cursor from setIconsFromCursor has already been
        // closed.
        Cursor cursor = dbHelper.getalladdnotedata(selectedDate);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String notes = cursor.getString(2);
                // Column 2 lights itemIcon16 for any non-zero value. So 1 and 2 both show the red
                // heart here, while the dialog tells them apart.
                if (cursor.getString(2) == null || cursor.getString(2).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.darkgrey, itemIcon16);
                } else {
                    if (cursor.getString(2) != null && !cursor.getString(2).equalsIgnoreCase("0")) {

                        cursor.getString(2);
                        y0_2.v(this, R.drawable.ic_red_heart, itemIcon16);
                    }
                }
                // Only null is tested first. A stored "0" reaches the else branch, getInt gives 0
                // there, and the icon still goes grey; only exactly 1 shows red.
                if (cursor.getString(3) == null) {
                    y0_2.v(this, R.drawable.darkgrey, itemIcon23);
                } else {
                    notes = cursor.getString(3);
                    if (cursor.getInt(3) == 1) {
                        y0_2.v(this, R.drawable.ic_red_heart, itemIcon23);
                    } else {
                        y0_2.v(this, R.drawable.darkgrey, itemIcon23);
                    }
                }
                // Two tests cover column 4: the first paints red for anything other than null or
                // "0", and the second paints grey for exactly those two cases, so together they
                // give one colour per value.
                if (cursor.getString(4) == null || cursor.getString(4).equals("0")) {

                } else {
                    notes = cursor.getString(4);
                    y0_2.v(this, R.drawable.ic_red_heart, itemIcon15);
                }

                if (cursor.getString(4) == null || cursor.getString(4).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.darkgrey, itemIcon15);
                }

                // Columns 7 and 8 are tested for null only. A stored "0" therefore shows
                // ic_coffee, and only a missing value shows ic_coffe_end.
                if (cursor.getString(7) == null) {
                    y0_2.v(this, R.drawable.ic_coffe_end, itemIcon27);
                } else {
                    notes = cursor.getString(7);
                    y0_2.v(this, R.drawable.ic_coffee, itemIcon27);
                }

                if (cursor.getString(8) == null) {
                    y0_2.v(this, R.drawable.ic_coffe_end, itemIcon28);
                } else {
                    notes = cursor.getString(8);
                    y0_2.v(this, R.drawable.ic_coffee, itemIcon28);
                }

                // Pattern for columns 11 to 24. Null or "0" gives heart_empty and state 0; any
                // other text gives heart_full and state 1. A stored "2", for example, becomes 1,
                // so the fields hold flags, not counts.
                if (cursor.getString(11) == null || cursor.getString(11).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_empty, itemIcon1);
                    symptom1State = 0;

                } else {
                    if (cursor.getString(11) != null && !cursor.getString(11).equalsIgnoreCase("0")) {

                        cursor.getString(11);
                        y0_2.v(this, R.drawable.heart_full, itemIcon1);
                        symptom1State = 1;
                    }
                }

                if (cursor.getString(12) == null || cursor.getString(12).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_empty, itemIcon7);
                    symptom2State = 0;

                } else {
                    if (cursor.getString(12) != null && !cursor.getString(12).equalsIgnoreCase("0")) {

                        cursor.getString(12);
                        y0_2.v(this, R.drawable.heart_full, itemIcon7);
                        symptom2State = 1;
                    }
                }

                if (cursor.getString(13) == null || cursor.getString(13).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_empty, itemIcon8);
                    symptom3State = 0;

                } else {
                    if (cursor.getString(13) != null && !cursor.getString(13).equalsIgnoreCase("0")) {

                        cursor.getString(13);
                        y0_2.v(this, R.drawable.heart_full, itemIcon8);
                        symptom3State = 1;
                    }
                }

                if (cursor.getString(14) == null || cursor.getString(14).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_empty, itemIcon9);
                    symptom4State = 0;

                } else {
                    if (cursor.getString(14) != null && !cursor.getString(14).equalsIgnoreCase("0")) {

                        cursor.getString(14);
                        y0_2.v(this, R.drawable.heart_full, itemIcon9);
                        symptom4State = 1;
                    }
                }

                if (cursor.getString(15) == null || cursor.getString(15).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_empty, itemIcon10);
                    symptom5State = 0;

                } else {
                    if (cursor.getString(15) != null && !cursor.getString(15).equalsIgnoreCase("0")) {

                        cursor.getString(15);
                        y0_2.v(this, R.drawable.heart_full, itemIcon10);
                        symptom5State = 1;
                    }
                }

                if (cursor.getString(16) == null || cursor.getString(16).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_empty, itemIcon11);
                    symptom6State = 0;

                } else {
                    if (cursor.getString(16) != null && !cursor.getString(16).equalsIgnoreCase("0")) {

                        cursor.getString(16);
                        y0_2.v(this, R.drawable.heart_full, itemIcon11);
                        symptom6State = 1;
                    }
                }

                if (cursor.getString(17) == null || cursor.getString(17).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_empty, itemIcon12);
                    symptom7State = 0;

                } else {
                    if (cursor.getString(17) != null && !cursor.getString(17).equalsIgnoreCase("0")) {

                        cursor.getString(17);
                        y0_2.v(this, R.drawable.heart_full, itemIcon12);
                        symptom7State = 1;
                    }
                }
                if (cursor.getString(18) == null || cursor.getString(18).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_empty, itemIcon13);
                    symptom8State = 0;

                } else {
                    if (cursor.getString(18) != null && !cursor.getString(18).equalsIgnoreCase("0")) {

                        cursor.getString(18);
                        y0_2.v(this, R.drawable.heart_full, itemIcon13);
                        symptom8State = 1;
                    }
                }

                if (cursor.getString(19) == null || cursor.getString(19).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_empty, itemIcon14);
                    symptom9State = 0;

                } else {
                    if (cursor.getString(19) != null && !cursor.getString(19).equalsIgnoreCase("0")) {

                        cursor.getString(19);
                        y0_2.v(this, R.drawable.heart_full, itemIcon14);
                        symptom9State = 1;
                    }
                }
                if (cursor.getString(20) == null || cursor.getString(20).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_empty, itemIcon2);
                    symptom10State = 0;

                } else {
                    if (cursor.getString(20) != null && !cursor.getString(20).equalsIgnoreCase("0")) {

                        cursor.getString(20);
                        y0_2.v(this, R.drawable.heart_full, itemIcon2);
                        symptom10State = 1;
                    }
                }
                if (cursor.getString(21) == null || cursor.getString(21).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_empty, itemIcon3);
                    symptom11State = 0;

                } else {
                    if (cursor.getString(21) != null && !cursor.getString(21).equalsIgnoreCase("0")) {

                        cursor.getString(21);
                        y0_2.v(this, R.drawable.heart_full, itemIcon3);
                        symptom11State = 1;
                    }
                }


                if (cursor.getString(22) == null || cursor.getString(22).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_empty, itemIcon4);
                    symptom12State = 0;

                } else {
                    if (cursor.getString(22) != null && !cursor.getString(22).equalsIgnoreCase("0")) {

                        cursor.getString(22);
                        y0_2.v(this, R.drawable.heart_full, itemIcon4);
                        symptom12State = 1;
                    }
                }

                if (cursor.getString(23) == null || cursor.getString(23).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_empty, itemIcon5);
                    symptom13State = 0;

                } else {
                    if (cursor.getString(23) != null && !cursor.getString(23).equalsIgnoreCase("0")) {

                        cursor.getString(23);
                        y0_2.v(this, R.drawable.heart_full, itemIcon5);
                        symptom13State = 1;
                    }
                }

                if (cursor.getString(24) == null || cursor.getString(24).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_empty, itemIcon6);
                    symptom14State = 0;

                } else {
                    if (cursor.getString(24) != null && !cursor.getString(24).equalsIgnoreCase("0")) {

                        cursor.getString(24);
                        y0_2.v(this, R.drawable.heart_full, itemIcon6);
                        symptom14State = 1;
                    }
                }

                // Columns 25 to 33 follow the same rule with the heart_emptydiv and heart_fulldiv
                // drawables, into mood1State to mood9State.
                if (cursor.getString(25) == null || cursor.getString(25).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_emptydiv, itemIcon29);
                    mood1State = 0;

                } else {
                    if (cursor.getString(25) != null && !cursor.getString(25).equalsIgnoreCase("0")) {

                        cursor.getString(25);
                        y0_2.v(this, R.drawable.heart_fulldiv, itemIcon29);
                        mood1State = 1;
                    }
                }

                if (cursor.getString(26) == null || cursor.getString(26).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_emptydiv, itemIcon30);
                    mood2State = 0;

                } else {
                    if (cursor.getString(26) != null && !cursor.getString(26).equalsIgnoreCase("0")) {

                        cursor.getString(26);
                        y0_2.v(this, R.drawable.heart_fulldiv, itemIcon30);
                        mood2State = 1;
                    }
                }

                if (cursor.getString(27) == null || cursor.getString(27).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_emptydiv, itemIcon31);
                    mood3State = 0;

                } else {
                    if (cursor.getString(27) != null && !cursor.getString(27).equalsIgnoreCase("0")) {

                        cursor.getString(27);
                        y0_2.v(this, R.drawable.heart_fulldiv, itemIcon31);
                        mood3State = 1;
                    }
                }

                if (cursor.getString(28) == null || cursor.getString(28).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_emptydiv, itemIcon32);
                    mood4State = 0;

                } else {
                    if (cursor.getString(28) != null && !cursor.getString(28).equalsIgnoreCase("0")) {

                        cursor.getString(28);
                        y0_2.v(this, R.drawable.heart_fulldiv, itemIcon32);
                        mood4State = 1;
                    }
                }

                if (cursor.getString(29) == null || cursor.getString(29).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_emptydiv, itemIcon33);
                    mood5State = 0;

                } else {
                    if (cursor.getString(29) != null && !cursor.getString(29).equalsIgnoreCase("0")) {

                        cursor.getString(29);
                        y0_2.v(this, R.drawable.heart_fulldiv, itemIcon33);
                        mood5State = 1;
                    }
                }

                if (cursor.getString(30) == null || cursor.getString(30).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_emptydiv, itemIcon34);
                    mood6State = 0;

                } else {
                    if (cursor.getString(30) != null && !cursor.getString(30).equalsIgnoreCase("0")) {

                        cursor.getString(30);
                        y0_2.v(this, R.drawable.heart_fulldiv, itemIcon34);
                        mood6State = 1;
                    }
                }


                if (cursor.getString(31) == null || cursor.getString(31).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_emptydiv, itemIcon35);
                    mood7State = 0;

                } else {
                    if (cursor.getString(31) != null && !cursor.getString(31).equalsIgnoreCase("0")) {

                        cursor.getString(31);
                        y0_2.v(this, R.drawable.heart_fulldiv, itemIcon35);
                        mood7State = 1;
                    }
                }

                if (cursor.getString(32) == null || cursor.getString(32).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_emptydiv, itemIcon36);
                    mood8State = 0;

                } else {
                    if (cursor.getString(32) != null && !cursor.getString(32).equalsIgnoreCase("0")) {

                        cursor.getString(32);
                        y0_2.v(this, R.drawable.heart_fulldiv, itemIcon36);
                        mood8State = 1;
                    }
                }
                if (cursor.getString(33) == null || cursor.getString(33).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.heart_emptydiv, itemIcon37);
                    mood9State = 0;

                } else {
                    if (cursor.getString(33) != null && !cursor.getString(33).equalsIgnoreCase("0")) {

                        cursor.getString(33);
                        y0_2.v(this, R.drawable.heart_fulldiv, itemIcon37);
                        mood9State = 1;
                    }
                }

                // Column 36 only changes the icon, between lips and lips_green. No field remembers
                // it, so loadDayStates has nothing to reset for it.
                if (cursor.getString(36) == null || cursor.getString(36).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.lips, itemIcon24);

                } else {
                    if (cursor.getString(36) != null && !cursor.getString(36).equalsIgnoreCase("0")) {

                        cursor.getString(36);
                        y0_2.v(this, R.drawable.lips_green, itemIcon24);

                    }
                }
                //highsexdrive
                if (cursor.getString(37) == null || cursor.getString(37).equalsIgnoreCase("0")) {
                    y0_2.w(this, R.color.black, tileLayout25);

                } else {
                    if (cursor.getString(37) != null && !cursor.getString(37).equalsIgnoreCase("0")) {

                        cursor.getString(37);
                        y0_2.w(this, R.color.green_color, tileLayout25);

                    }
                }

                // face option

                if (cursor.getString(38) == null || cursor.getString(38).equalsIgnoreCase("0")) {
                    // Columns 38 to 43 use the same null-or-"0" rule with ic_smiley_face and
                    // ic_green_relax_smiley_face, into discharge1State to discharge6State.
                    y0_2.v(this, R.drawable.ic_smiley_face, itemIcon17);
                    discharge1State = 0;

                } else {
                    if (cursor.getString(38) != null && !cursor.getString(38).equalsIgnoreCase("0")) {

                        cursor.getString(38);
                        y0_2.v(this, R.drawable.ic_green_relax_smiley_face, itemIcon17);
                        discharge1State = 1;
                    }
                }

                if (cursor.getString(39) == null || cursor.getString(39).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.ic_smiley_face, itemIcon18);
                    discharge2State = 0;

                } else {
                    if (cursor.getString(39) != null && !cursor.getString(39).equalsIgnoreCase("0")) {

                        cursor.getString(39);
                        y0_2.v(this, R.drawable.ic_green_relax_smiley_face, itemIcon18);
                        discharge2State = 1;
                    }
                }
                if (cursor.getString(40) == null || cursor.getString(40).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.ic_smiley_face, itemIcon19);
                    discharge3State = 0;

                } else {
                    if (cursor.getString(40) != null && !cursor.getString(40).equalsIgnoreCase("0")) {

                        cursor.getString(40);
                        y0_2.v(this, R.drawable.ic_green_relax_smiley_face, itemIcon19);
                        discharge3State = 1;
                    }
                }
                if (cursor.getString(41) == null || cursor.getString(41).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.ic_smiley_face, itemIcon20);
                    discharge4State = 0;

                } else {
                    if (cursor.getString(41) != null && !cursor.getString(41).equalsIgnoreCase("0")) {

                        cursor.getString(41);
                        y0_2.v(this, R.drawable.ic_green_relax_smiley_face, itemIcon20);
                        discharge4State = 1;
                    }
                }

                if (cursor.getString(42) == null || cursor.getString(42).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.ic_smiley_face, itemIcon21);
                    discharge5State = 0;

                } else {
                    if (cursor.getString(42) != null && !cursor.getString(42).equalsIgnoreCase("0")) {

                        cursor.getString(42);
                        y0_2.v(this, R.drawable.ic_green_relax_smiley_face, itemIcon21);
                        discharge5State = 1;
                    }
                }

                if (cursor.getString(43) == null || cursor.getString(43).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.ic_smiley_face, itemIcon22);
                    discharge6State = 0;

                } else {
                    if (cursor.getString(43) != null && !cursor.getString(43).equalsIgnoreCase("0")) {

                        cursor.getString(43);
                        y0_2.v(this, R.drawable.ic_green_relax_smiley_face, itemIcon22);
                        discharge6State = 1;
                    }
                }

                // Columns 46 and 47 go on itemIcon25 and itemIcon26 and show ic_red_heart only for
                // exactly 1, matching optionIcon7 and optionIcon6. No state field is set here;
                // setIconsFromCursor sets those.
                if (cursor.getString(46) == null || cursor.getString(46).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.darkgrey, itemIcon25);

                } else {
                    if (cursor.getString(46) != null && !cursor.getString(46).equalsIgnoreCase("0")) {

                        if (cursor.getInt(46) == 1) {
                            y0_2.v(this, R.drawable.ic_red_heart, itemIcon25);
                        } else {
                            y0_2.v(this, R.drawable.darkgrey, itemIcon25);
                        }
                    }
                }
                if (cursor.getString(47) == null || cursor.getString(47).equalsIgnoreCase("0")) {
                    y0_2.v(this, R.drawable.darkgrey, itemIcon26);

                } else {
                    if (cursor.getString(47) != null && !cursor.getString(47).equalsIgnoreCase("0")) {

                        if (cursor.getInt(47) == 1) {
                            y0_2.v(this, R.drawable.ic_red_heart, itemIcon26);
                        } else {
                            y0_2.v(this, R.drawable.darkgrey, itemIcon26);
                        }

                    }
                }


            } else {
                // The date has no row, so every main-layout icon goes to its off drawable. The
                // state fields are not touched and keep whatever they held.
                y0_2.v(this, R.drawable.darkgrey, itemIcon25);
                y0_2.v(this, R.drawable.darkgrey, itemIcon26);

                y0_2.v(this, R.drawable.darkgrey, itemIcon16);
                y0_2.v(this, R.drawable.darkgrey, itemIcon23);
                y0_2.v(this, R.drawable.darkgrey, itemIcon15);
                y0_2.v(this, R.drawable.darkgrey, itemIcon15);
                y0_2.v(this, R.drawable.ic_coffe_end, itemIcon27);
                y0_2.v(this, R.drawable.ic_coffe_end, itemIcon28);

                y0_2.v(this, R.drawable.heart_empty, itemIcon1);
                y0_2.v(this, R.drawable.heart_empty, itemIcon7);
                y0_2.v(this, R.drawable.heart_empty, itemIcon8);
                y0_2.v(this, R.drawable.heart_empty, itemIcon9);
                y0_2.v(this, R.drawable.heart_empty, itemIcon10);
                y0_2.v(this, R.drawable.heart_empty, itemIcon11);
                y0_2.v(this, R.drawable.heart_empty, itemIcon12);
                y0_2.v(this, R.drawable.heart_empty, itemIcon13);
                y0_2.v(this, R.drawable.heart_empty, itemIcon14);
                y0_2.v(this, R.drawable.heart_empty, itemIcon2);
                y0_2.v(this, R.drawable.heart_empty, itemIcon3);
                y0_2.v(this, R.drawable.heart_empty, itemIcon4);
                y0_2.v(this, R.drawable.heart_empty, itemIcon5);
                y0_2.v(this, R.drawable.heart_empty, itemIcon6);
                y0_2.v(this, R.drawable.heart_emptydiv, itemIcon29);

                y0_2.v(this, R.drawable.heart_emptydiv, itemIcon30);

                y0_2.v(this, R.drawable.heart_emptydiv, itemIcon31);

                y0_2.v(this, R.drawable.heart_emptydiv, itemIcon32);

                y0_2.v(this, R.drawable.heart_emptydiv, itemIcon33);

                y0_2.v(this, R.drawable.heart_emptydiv, itemIcon34);

                y0_2.v(this, R.drawable.heart_emptydiv, itemIcon35);

                y0_2.v(this, R.drawable.heart_emptydiv, itemIcon36);

                y0_2.v(this, R.drawable.heart_emptydiv, itemIcon37);

                y0_2.v(this, R.drawable.lips, itemIcon24);

                y0_2.v(this, R.drawable.ic_smiley_face, itemIcon17);

                y0_2.v(this, R.drawable.ic_smiley_face, itemIcon18);
                y0_2.v(this, R.drawable.ic_smiley_face, itemIcon19);

                y0_2.v(this, R.drawable.ic_smiley_face, itemIcon20);

                y0_2.v(this, R.drawable.ic_smiley_face, itemIcon21);

                y0_2.v(this, R.drawable.ic_smiley_face, itemIcon22);

            }

        } else {
            // Same defaults when the query returned no cursor at all.
            y0_2.v(this, R.drawable.darkgrey, itemIcon25);
            y0_2.v(this, R.drawable.darkgrey, itemIcon26);

            y0_2.v(this, R.drawable.darkgrey, itemIcon16);
            y0_2.v(this, R.drawable.darkgrey, itemIcon23);
            y0_2.v(this, R.drawable.darkgrey, itemIcon15);
            y0_2.v(this, R.drawable.ic_coffe_end, itemIcon27);
            y0_2.v(this, R.drawable.ic_coffe_end, itemIcon28);

            y0_2.v(this, R.drawable.heart_empty, itemIcon1);
            y0_2.v(this, R.drawable.heart_empty, itemIcon7);
            y0_2.v(this, R.drawable.heart_empty, itemIcon8);
            y0_2.v(this, R.drawable.heart_empty, itemIcon9);
            y0_2.v(this, R.drawable.heart_empty, itemIcon10);
            y0_2.v(this, R.drawable.heart_empty, itemIcon11);
            y0_2.v(this, R.drawable.heart_empty, itemIcon12);
            y0_2.v(this, R.drawable.heart_empty, itemIcon13);
            y0_2.v(this, R.drawable.heart_empty, itemIcon14);
            y0_2.v(this, R.drawable.heart_empty, itemIcon2);
            y0_2.v(this, R.drawable.heart_empty, itemIcon3);
            y0_2.v(this, R.drawable.heart_empty, itemIcon4);
            y0_2.v(this, R.drawable.heart_empty, itemIcon5);
            y0_2.v(this, R.drawable.heart_empty, itemIcon6);
            y0_2.v(this, R.drawable.heart_emptydiv, itemIcon29);

            y0_2.v(this, R.drawable.heart_emptydiv, itemIcon30);

            y0_2.v(this, R.drawable.heart_emptydiv, itemIcon31);

            y0_2.v(this, R.drawable.heart_emptydiv, itemIcon32);

            y0_2.v(this, R.drawable.heart_emptydiv, itemIcon33);

            y0_2.v(this, R.drawable.heart_emptydiv, itemIcon34);

            y0_2.v(this, R.drawable.heart_emptydiv, itemIcon35);

            y0_2.v(this, R.drawable.heart_emptydiv, itemIcon36);

            y0_2.v(this, R.drawable.heart_emptydiv, itemIcon37);

            y0_2.v(this, R.drawable.lips, itemIcon24);

            y0_2.v(this, R.drawable.ic_smiley_face, itemIcon17);

            y0_2.v(this, R.drawable.ic_smiley_face, itemIcon18);
            y0_2.v(this, R.drawable.ic_smiley_face, itemIcon19);
            y0_2.v(this, R.drawable.ic_smiley_face, itemIcon20);
            y0_2.v(this, R.drawable.ic_smiley_face, itemIcon21);
            y0_2.v(this, R.drawable.ic_smiley_face, itemIcon22);

        }
        // The updater queries each day's row itself, so this cursor is done with.
        if (cursor != null) {
            cursor.close();
        }
        // Set only after the icons have been painted from the row, and before refresh, so the
        // strip's refresh already runs with this listener in place.
        calendarPager.dayClickListener = new NoteIconUpdater(this);
        calendarPager.refresh();
    }

    // Writes the intercourse dialog selections for the given date and resets them.
    public final void saveDayData(String format) {
        // format is the date every update below writes to; nothing here compares it with
        // selectedDate. The switch is whichever one masturbationSwitch points at now, and an
        // unchecked switch writes 0.
        if (masturbationSwitch.isChecked()) {
            dbHelper.updatemasturbatedata(1, format);
        } else if (!masturbationSwitch.isChecked()) {
            dbHelper.updatemasturbatedata(0, format);
        }

        // Writes 1 only for exactly 1. Any other value, such as a 2 loaded from column 47, is
        // written as 0. The field is then zeroed, so a second save with no new input writes 0.
        if (thirdToggleState == 1) {
            dbHelper.updateMsturbationdata(1, format);
        } else {
            dbHelper.updateMsturbationdata(0, format);
        }
        thirdToggleState = 0;

        // Same exact-1 rule for column 46's state, followed by a reset.
        if (secondToggleState == 1) {
            dbHelper.updateHighSexDrivedata(1, format);
        } else {
            dbHelper.updateHighSexDrivedata(0, format);
        }
        secondToggleState = 0;

        // state33 passes through 1 and 2 unchanged; 0 and any other number, for example 3, are
        // written as 0.
        if (state33 == 1) {
            dbHelper.updateconddata(1, format);
        } else if (state33 == 2) {
            dbHelper.updateconddata(2, format);
        } else {
            dbHelper.updateconddata(0, format);
        }
        state33 = 0;

        // Exact-1 rule for firstToggleState, then it is zeroed.
        if (firstToggleState == 1) {
            dbHelper.updatebreakfastdata(1, format);
        } else {
            dbHelper.updatebreakfastdata(0, format);
        }
        firstToggleState = 0;

        // state35 follows state33's rule: 1 and 2 are kept and everything else is written as 0.
        if (state35 == 1) {
            dbHelper.updateorgasmdata(1, format);
        } else if (state35 == 2) {
            dbHelper.updateorgasmdata(2, format);
        } else {
            dbHelper.updateorgasmdata(0, format);
        }
        state35 = 0;

        // Written as 1 on every save, whatever was selected.
        dbHelper.updateintercoursetimedata(1, format);
    }

    // The day of a yyyy-MM-dd date, or null when there is none or it cannot be read.
    public static Calendar parseDay(String date) {
        // No date means no starting day; setupPagerAndIcons passes the null straight to the
        // builder.
        if (date == null) {
            return null;
        }
        try {
            Calendar day = Calendar.getInstance();
            // Locale.ENGLISH keeps the digits ASCII on any device. SimpleDateFormat is lenient by
            // default, so a day past the month's end rolls into the next month rather than
            // failing. parse also ignores any text after the date.
            day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
            return day;
        } catch (ParseException e) {
            // Text that does not start with the pattern gives null, the same as a missing date.
            return null;
        }
    }

    /**
     * The day strip came to rest on day (NoteIconUpdater.p). When that is another day than the one
     * being edited, it becomes the edited day: the header, the states the tiles and options toggle
     * from, and a new NoteIconUpdater, which reads that day's row and redraws the icons. Returns true
     * when it did so, false when day is already the edited day.
     */
    public final boolean changeDay(Calendar day) {
        // Uses parseDay's pattern, so the text round-trips through parseDay; the time part of day
        // is dropped.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
        // When selectedDate is null, equals returns false, so the first settle always switches
        // days.
        if (date.equals(selectedDate)) {
            return false;
        }
        // Must be assigned before loadDayStates, which queries by selectedDate.
        selectedDate = date;
        dateText.setText(selectedDate);
        // States are reloaded before the new updater is built, so the updater starts from the new
        // day's values.
        loadDayStates();
        NoteIconUpdater updater = new NoteIconUpdater(this);
        // Replacing the listener lets the updater created for the previous day be dropped.
        dayPager.dayClickListener = updater;
        updater.p(day);
        return true;
    }

    /**
     * Sets every state field from the saved row of selectedDate by the rules setupPagerAndIcons and
     * setIconsFromCursor use when the screen opens (null or "0" is off); a day without a row starts
     * with everything off, as a newly opened screen does.
     */
    public final void loadDayStates() {
        // One query serves all 29 flags; the option columns are read again by setIconsFromCursor.
        Cursor cursor = dbHelper.getalladdnotedata(selectedDate);
        // row is false both for a null cursor and for an empty result, and savedFlag then never
        // touches the cursor.
        boolean row = cursor != null && cursor.moveToFirst();
        // Same column-to-field mapping as setupPagerAndIcons: symptoms from columns 11 to 24,
        // moods from 25 to 33, smileys from 38 to 43.
        symptom1State = savedFlag(cursor, row, 11);
        symptom2State = savedFlag(cursor, row, 12);
        symptom3State = savedFlag(cursor, row, 13);
        symptom4State = savedFlag(cursor, row, 14);
        symptom5State = savedFlag(cursor, row, 15);
        symptom6State = savedFlag(cursor, row, 16);
        symptom7State = savedFlag(cursor, row, 17);
        symptom8State = savedFlag(cursor, row, 18);
        symptom9State = savedFlag(cursor, row, 19);
        symptom10State = savedFlag(cursor, row, 20);
        symptom11State = savedFlag(cursor, row, 21);
        symptom12State = savedFlag(cursor, row, 22);
        symptom13State = savedFlag(cursor, row, 23);
        symptom14State = savedFlag(cursor, row, 24);
        mood1State = savedFlag(cursor, row, 25);
        mood2State = savedFlag(cursor, row, 26);
        mood3State = savedFlag(cursor, row, 27);
        mood4State = savedFlag(cursor, row, 28);
        mood5State = savedFlag(cursor, row, 29);
        mood6State = savedFlag(cursor, row, 30);
        mood7State = savedFlag(cursor, row, 31);
        mood8State = savedFlag(cursor, row, 32);
        mood9State = savedFlag(cursor, row, 33);
        discharge1State = savedFlag(cursor, row, 38);
        discharge2State = savedFlag(cursor, row, 39);
        discharge3State = savedFlag(cursor, row, 40);
        discharge4State = savedFlag(cursor, row, 41);
        discharge5State = savedFlag(cursor, row, 42);
        discharge6State = savedFlag(cursor, row, 43);
        // Closed before setIconsFromCursor opens its own cursor for the same date.
        if (cursor != null) {
            cursor.close();
        }
        // Cleared here because setIconsFromCursor leaves these fields unchanged when the day has
        // no row or the row's date does not match; only a matching row sets them again.
        state33 = firstToggleState = state35 = secondToggleState = thirdToggleState = 0;
        // The dialog_box group choices have no column read here, so a new day always starts with
        // no choice selected.
        firstGroupChoice = secondGroupChoice = thirdGroupChoice = 0;
        // The sex options (and their icons) of a day with a row come from that row.
        setIconsFromCursor();
    }

    /**
     * Gives 0 when there is no row, when the value is null, or when it is "0"; every other text
     * gives 1. For example "1" and "2" both give 1, while "00" gives 1 because only the exact text
     * "0" counts as off.
     */
    private static int savedFlag(Cursor cursor, boolean row, int column) {
        String value = row ? cursor.getString(column) : null;
        return value == null || value.equalsIgnoreCase("0") ? 0 : 1;
    }
}
