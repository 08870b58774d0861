/*
 * Pads a screen's view by the system bar insets so content is not drawn under the status and
 * navigation bars, with the padded sides chosen by index for four activities. The insets are
 * returned unchanged, not consumed. The class also serves as a Task completion listener, and its
 * onComplete does nothing with the task.
 */
package app.ui;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PlayVideoActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PlayWorkOutActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PregnancyYogaActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WorkOutActivity;

public final class WindowInsetsHandler implements OnCompleteListener, OnApplyWindowInsetsListener {
    /**
     * 1 pads only top and bottom; 2, 3 and any other value pad all four sides.
     */
    public final int caseIndex;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (caseIndex) {
            case 1: {
                int i = PlayVideoActivity.DEFAULT_FLAG;
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Left and right stay 0, so top 24 and bottom 48 give padding (0, 24, 0, 48).
                // setPadding replaces any padding set by the layout rather than adding to it.
                view.setPadding(0, systemBars.top, 0, systemBars.bottom);
                return insets;
            }
            case 2: {
                int i = PlayWorkOutActivity.START_INDEX;
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // All four sides follow the system bars, so horizontal system bar insets are
                // cleared too.
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 3: {
                int i = PregnancyYogaActivity.DEFAULT_INDEX;
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            default: {
                int i = WorkOutActivity.START_INDEX;
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
        }
    }

    public WindowInsetsHandler(int i) {
        this.caseIndex = i;
    }


    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        boolean z = MainActivity.resultOk;
    }
}
