/*
 * Records a weight for one day in tbl_weight_record, following the same flow as the temperature
 * screen. onCreate binds the picker and buttons to AddWeightClickListener. saveWeight resolves the
 * day, looks for an existing row, and either updates it or inserts a new one through DBHelper
 * before finishing. closeScreen ends the activity without writing anything.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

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

import app.ui.AddWeightClickListener;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.database.DBHelper;

import util.HashUtil;

import picker.PickerFormatter;

public class AddWeightActivity extends AppCompatActivity {
    public DBHelper dbHelper;
    public long timeMillis;
    public ImageView cancelButton;
    public String selectedDate;
    public TextView saveButton;
    public NumberPicker numberPicker;

    public void closeScreen(View view) {
        AddWeightActivity.this.finish();
    }

    /**
     * Recomputes the day on every call, so the value set in onCreate never reaches the database.
     */
    public void saveWeight(View view) {
        selectedDate = DateFormat.format("yyyy-MM-dd", Calendar.getInstance()).toString();
        // The day log passes its day as "thedate" (yyyy-MM-dd): the row then goes under that day.
        if (getIntent().getStringExtra("thedate") != null) selectedDate = getIntent().getStringExtra("thedate");
        Calendar calendar = Calendar.getInstance();
        // date_weight lies on that day too (at the time of the save), so the charts order rows by day.
        String[] day = selectedDate.split("-");
        // Months are zero-based, so a month part of "01" becomes 0. Any string that does not split
        // into three numeric parts throws here.
        calendar.set(Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]));
        timeMillis = calendar.getTimeInMillis();
        if (selectedDate != null) {
            // Same existing-row check as for temperature, but on tbl_weight_record. A match needs
            // selected_day to equal the string exactly.
            Cursor cursor = dbHelper.getWritableDatabase().query("tbl_weight_record", new String[]{"selected_weight", "date_weight", "selected_day"}, HashUtil.concat("selected_day= \"", selectedDate, "\""), null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
            }


            // False on an empty cursor, so the first save for a day inserts a row and later saves
            // update it.
            boolean rowExists = cursor.moveToFirst();
            cursor.close();
            if (rowExists) {
                dbHelper.updateweight(String.valueOf(numberPicker.getValue()), timeMillis, selectedDate);
                AddWeightActivity.this.finish();
            } else {
                dbHelper.insertWeightRecord(String.valueOf(numberPicker.getValue()), timeMillis, selectedDate);
                AddWeightActivity.this.finish();
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_weight);
        dbHelper = new DBHelper(this);
        numberPicker = findViewById(R.id.weightNumberPicker);
        saveButton = findViewById(R.id.weightSaveButton);
        cancelButton = findViewById(R.id.backButton);
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        // Index 0 marks the back button and 1 the save button for the shared listener.
        cancelButton.setOnClickListener(new AddWeightClickListener(this, 0));
        saveButton.setOnClickListener(new AddWeightClickListener(this, 1));
        PickerFormatter formatter = new PickerFormatter(28);
        numberPicker.setFormatter(formatter);
    }
}
