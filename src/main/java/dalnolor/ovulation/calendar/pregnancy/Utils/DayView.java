/*
 * A text cell of the calendar grid that holds its date and a list of stylers. CustomCalendarView
 * fills both fields, then passes the view to each styler.
 */
package dalnolor.ovulation.calendar.pregnancy.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Date;
import java.util.List;

public class DayView extends AppCompatTextView
{
    public Date date;
    public List decorators;

    public DayView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (isInEditMode()) {
            return;
        }

    }

    public Date getDate() {
        return date;
    }
}
