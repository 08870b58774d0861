/*
 * An image cell of the calendar grid that holds its date and a list of stylers. CustomCalendarView
 * sets both fields, then passes the view to each styler's styleIcon.
 */
package dalnolor.ovulation.calendar.pregnancy.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Date;
import java.util.List;

public class IconView extends AppCompatImageView
{
    public Date date;
    public List decorators;

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (isInEditMode()) {
            return;
        }
    }

    public Date getDate() {
        return date;
    }
}
