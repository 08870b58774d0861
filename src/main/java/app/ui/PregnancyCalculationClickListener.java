/*
 * Dispatches clicks on the pregnancy calculation screen by action code. Code 0 goes back. Codes 1
 * to 3 record the chosen calculation method and open a date picker seeded with a different stored
 * date. Code 4 saves the start date, creates or updates the pregnancy record, updates any
 * born-baby record's due date, turns on pregnancy mode and returns a result to the caller. Code 5
 * opens a card action sheet, and any other code shows a bottom-sheet dialog whose controls get
 * their own listeners.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import app.calendar.BottomSheetShowListener2;
import app.calendar.DialogClickListener;
import app.calendar.MultiClickListener;
import app.calendar2.DateFormats;
import app.util2.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import sheet.SetCardsActionSheet;
import app.callbacks.SelfCareListener;
import picker.DatePickerDialog;
import dalnolor.ovulation.calendar.pregnancy.Activity.PregnancyCalculationActivity;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;
import dalnolor.ovulation.calendar.pregnancy.model.PregnancyCheckClass;

public final class PregnancyCalculationClickListener implements View.OnClickListener {
    public final int action;
    public final PregnancyCalculationActivity activity;

    public PregnancyCalculationClickListener(PregnancyCalculationActivity pregnancyCalculationActivity, int i) {
        this.action = i;
        this.activity = pregnancyCalculationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PregnancyCalculationActivity pregnancyCalculationActivity = this.activity;
        switch (this.action) {
            case 0:
                pregnancyCalculationActivity.onBackPressed();
                return;
            case 1:
                // The method number is set on the model before the picker is shown, so it is
                // already in place when a date is chosen.
                pregnancyCalculationActivity.calculateModel.setMethod(1);
                DatePickerDialog.newInstance(pregnancyCalculationActivity, false, false, pregnancyCalculationActivity.startDate, pregnancyCalculationActivity.conceptionDate).show(pregnancyCalculationActivity.getSupportFragmentManager(), "DatePicker");
                return;
            case 2:
                pregnancyCalculationActivity.calculateModel.setMethod(2);
                // Method 2 seeds the picker with ovulationDate; all three pickers pass
                // conceptionDate as their last argument.
                DatePickerDialog.newInstance(pregnancyCalculationActivity, false, false, pregnancyCalculationActivity.ovulationDate, pregnancyCalculationActivity.conceptionDate).show(pregnancyCalculationActivity.getSupportFragmentManager(), "DatePicker");
                return;
            case 3:
                pregnancyCalculationActivity.calculateModel.setMethod(3);
                // The due-date picker is the only one opened with both boolean flags set to true.
                DatePickerDialog.newInstance(pregnancyCalculationActivity, true, true, pregnancyCalculationActivity.dueDate, pregnancyCalculationActivity.conceptionDate).show(pregnancyCalculationActivity.getSupportFragmentManager(), "DatePicker");
                return;
            case 4:
                // The flag is set before saving and is later put into the result intent, so the
                // caller receives true.
                pregnancyCalculationActivity.pregnancySettingChanged = true;
                AppUtils.saveStartDate(pregnancyCalculationActivity.startDate);
                // Both lookups run before any write, so the born-baby check reflects the stored
                // state from before the pregnancy row changes.
                PregnancyCheckClass existPregnancyData = pregnancyCalculationActivity.database.ovulationDao().getExistPregnancyData();
                pregnancyCalculationActivity.pregnancyCheck = existPregnancyData;
                PregnancyCheckClass existBornBabyData = pregnancyCalculationActivity.database.ovulationDao().getExistBornBabyData();
                // An existing pregnancy row gets its start date replaced by id; otherwise a new
                // row is inserted with today's date, the saved start date and 2 as its last field.
                if (existPregnancyData.isExist()) {
                    // The start date is read back from AppUtils after being saved above, so the
                    // stored value is what goes to the database.
                    pregnancyCalculationActivity.database.ovulationDao().updateExistPregnancyData(pregnancyCalculationActivity.pregnancyCheck.getPregnancyId(), AppUtils.getStartDate());
                } else {
                    pregnancyCalculationActivity.database.ovulationDao().insertData(new OvulationData(util.AppUtils.currentDate(), AppUtils.getStartDate(), 2));
                }
                // A born-baby row, if one exists, gets a due date derived from the new start date
                // by dueDateOf.
                if (existBornBabyData.isExist) {
                    pregnancyCalculationActivity.database.ovulationDao().updateExistBornData(existBornBabyData.getPregnancyId(), util.AppUtils.dueDateOf(AppUtils.getStartDate()));
                }
                DateFormats.enabled = true;
                AppUtils.setPregnancyMode(true);
                Intent intent = pregnancyCalculationActivity.getIntent();
                intent.putExtra("isPregnancySettingChange", pregnancyCalculationActivity.pregnancySettingChanged);
                // Result code -1 is Activity.RESULT_OK; the activity's own launch intent is reused
                // to carry the extra.
                pregnancyCalculationActivity.setResult(-1, intent);
                pregnancyCalculationActivity.finish();
                return;
            case 5:
                pregnancyCalculationActivity.getClass();
                // The static listener is set before the sheet is created and shown.
                SetCardsActionSheet.actionListener = new SelfCareListener(pregnancyCalculationActivity, 21);
                new SetCardsActionSheet().show(pregnancyCalculationActivity.getSupportFragmentManager(), "SetCardsActionBottomSheet");
                return;
            default:
                int i = PregnancyCalculationActivity.DEFAULT_VALUE;
                pregnancyCalculationActivity.getClass();
                BottomSheetDialog popupDialog = new BottomSheetDialog(pregnancyCalculationActivity, 2131886384);
                // The content view is set first so the findViewById lookups below can find its
                // children.
                popupDialog.setContentView(2131558461);
                TextView materialTextView = (MaterialTextView) popupDialog.findViewById(2131362504);
                MaterialTextView materialTextView2 = (MaterialTextView) popupDialog.findViewById(2131361985);
                MaterialTextView materialTextView3 = (MaterialTextView) popupDialog.findViewById(2131361986);
                AppCompatImageView appCompatImageView = (AppCompatImageView) popupDialog.findViewById(2131362256);
                materialTextView.setText(2131820917);
                popupDialog.setOnShowListener(new BottomSheetShowListener2(pregnancyCalculationActivity, 1));
                popupDialog.show();
                // Listeners are attached after show: the first text view and the image each get a
                // DialogClickListener on the dialog, with codes 8 and 9, while the other text view
                // gets a MultiClickListener bound to the activity and the dialog.
                materialTextView2.setOnClickListener(new DialogClickListener(popupDialog, 8));
                appCompatImageView.setOnClickListener(new DialogClickListener(popupDialog, 9));
                materialTextView3.setOnClickListener(new MultiClickListener(6, pregnancyCalculationActivity, popupDialog));
                return;
        }
    }
}
