/*
 * A second text cell of the calendar grid that holds its date and a list of stylers.
 * CustomCalendarView sets both fields and passes the view to each styler's styleToday.
 */
package dalnolor.ovulation.calendar.pregnancy.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Date;
import java.util.List;

public class TodayView extends AppCompatTextView
{
    public Date date;
    public List decorators;

    public TodayView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (isInEditMode())
            return;
    }

    public Date getDate() {
        return date;
    }
}
