package listener;

/**
 * Receives the day picked in picker.DatePickerDialog, as the local-midnight millis of that day.
 */
public interface DateSelectedListener {
    void onDateSelected(long millis);
}
