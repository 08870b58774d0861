/*
 * Records a body temperature for one day. onCreate wires the picker and two buttons to
 * AddTemperatureClickListener, which is told by index which button it serves. saveTemperature
 * writes the picker's value to tbl_temp_record through DBHelper and then finishes the activity.
 * The write is an upsert keyed on selected_day, so saving twice for the same day updates the
 * existing row rather than adding another.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.database.DBHelper;

import app.ui.AddTemperatureClickListener;

import picker.PickerFormatter;

import util.HashUtil;

public class AddTemperatureActivity extends AppCompatActivity {
    public NumberPicker numberPicker;
    public TextView saveButton;
    public ImageView cancelButton;
    public String selectedDate;
    public long timeMillis;
    public DBHelper dbHelper;

    /**
     * Takes a View so it can serve as a click callback. It rebuilds selectedDate and timeMillis on
     * every call rather than using the value set in onCreate.
     */
    public void saveTemperature(View view) {
        Intent intent = getIntent();
        Intent intent2 = getIntent();
        String titlemessage = intent2.getStringExtra("addtemp");
        String reportdatemes = intent2.getStringExtra("reportdate");
        String selectedDates = intent.getStringExtra("thedate");
        selectedDate = DateFormat.format("yyyy-MM-dd", Calendar.getInstance()).toString();
        // The day log passes its day as "thedate" (yyyy-MM-dd): the row then goes under that day.
        if (selectedDates != null) selectedDate = selectedDates;
        Calendar calendar = Calendar.getInstance();
        // date_weight lies on that day too (at the time of the save), so the charts order rows by day.
        String[] day = selectedDate.split("-");
        // Calendar months count from zero, so a month part of "11" becomes 10. A string that does
        // not split into three numeric parts throws here.
        calendar.set(Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]));
        timeMillis = calendar.getTimeInMillis();
        if (selectedDate != null) {
            // Looks for a row already stored for the chosen day. The match is an exact string
            // comparison, so stored selected_day values must use the same yyyy-MM-dd form.
            Cursor cursor = dbHelper.getWritableDatabase().query("tbl_temp_record", new String[]{"selected_weight", "date_weight", "selected_day"}, HashUtil.concat("selected_day= \"", selectedDate, "\""), null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
            }

            // moveToFirst returns false on an empty cursor, and that result picks update or
            // insert. The cursor is closed before either write.
            boolean found = cursor.moveToFirst();
            cursor.close();
            if (found) {
                // The picker's integer value goes to the database as its decimal string, together
                // with the day's timestamp.
                dbHelper.updatetemp(String.valueOf(numberPicker.getValue()), timeMillis, selectedDate);
                AddTemperatureActivity.this.finish();
            } else {

                dbHelper.insertTempRecord(String.valueOf(numberPicker.getValue()), timeMillis, selectedDate);
                AddTemperatureActivity.this.finish();

            }

        }

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_temperature);
        dbHelper = new DBHelper(this);
        numberPicker = findViewById(R.id.tempNumberPicker);
        saveButton = findViewById(R.id.saveButton);
        cancelButton = findViewById(R.id.backButton);
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        // The second argument tells the shared listener which button it serves: 0 for the back
        // button, 1 for save.
        cancelButton.setOnClickListener(new AddTemperatureClickListener(this, 0));
        saveButton.setOnClickListener(new AddTemperatureClickListener(this, 1));
        // The formatter only changes how picker values are displayed. getValue in saveTemperature
        // still returns the raw integer.
        PickerFormatter formatter = new PickerFormatter(28);
        numberPicker.setFormatter(formatter);

    }
}
