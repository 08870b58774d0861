package picker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import days.CalendarDay;

import listener.DateSelectedListener;

/**
 * The app's date picker dialog (shown with the tag "DatePicker"). It opens on initialMillis and
 * hands the picked day to the listener as local-midnight millis. Future days can be picked only
 * when allowFuture is set, past days only when pastBlocked is not set (the due-date picker sets
 * both). referenceMillis is the caller's related date (the due date of the current start, or 0).
 */
public class DatePickerDialog extends DialogFragment {
    public DateSelectedListener listener;
    public boolean allowFuture;
    public boolean pastBlocked;
    public long initialMillis;
    public long referenceMillis;

    public static DatePickerDialog newInstance(DateSelectedListener listener, boolean allowFuture, boolean pastBlocked, long initialMillis, long referenceMillis) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.allowFuture = allowFuture;
        dialog.pastBlocked = pastBlocked;
        dialog.initialMillis = initialMillis;
        dialog.referenceMillis = referenceMillis;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar start = Calendar.getInstance();
        if (initialMillis > 0) {
            start.setTimeInMillis(initialMillis);
        }
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(requireContext(), (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            if (listener != null) {
                listener.onDateSelected(picked.getTimeInMillis());
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        Calendar today = Calendar.getInstance();
        if (!allowFuture) {
            dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        }
        if (pastBlocked) {
            dialog.getDatePicker().setMinDate(new CalendarDay(today.getTimeInMillis()).getTimeInMillis());
        }
        return dialog;
    }
}
