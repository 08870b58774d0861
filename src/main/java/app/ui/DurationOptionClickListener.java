/*
 * Handles a click on one of the two duration options: mode 0 stores 15 and any other mode stores
 * 30 in the shared array, then both labels are restyled so only the clicked one is highlighted.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import dalnolor.ovulation.calendar.pregnancy.Activity.PlayVideoActivity;

public final class DurationOptionClickListener implements View.OnClickListener {
        public final int mode;
        /**
         * Shared with DurationConfirmClickListener, which reads index 0 when done is clicked.
         */
        public final int[] durations;
        public final PlayVideoActivity activity;
        /**
         * Highlighted in any mode other than 0; PlayVideoClickListener passes the thirty-minute
         * view here.
         */
        public final TextView label1;
        /**
         * Highlighted in mode 0; PlayVideoClickListener passes the fifteen-minute view here.
         */
        public final TextView label2;

        public DurationOptionClickListener(int[] durations, PlayVideoActivity activity, TextView label1, TextView label2, int mode) {
            this.mode = mode;
            this.durations = durations;
            this.activity = activity;
            this.label1 = label1;
            this.label2 = label2;
        }

        @Override
        public final void onClick(View view) {
            switch (mode) {
                case 0:
                    durations[0] = 15;
                    // Both labels are reset first, so whichever one was highlighted before loses
                    // it before the clicked one is styled.
                    int color = ContextCompat.getColor(activity, 2131100516);
                    label2.setTextColor(color);
                    label1.setTextColor(color);
                    label2.setBackgroundResource(2131231243);
                    label1.setBackgroundResource(2131231243);
                    // -1 is the color int 0xFFFFFFFF, opaque white.
                    label2.setTextColor(-1);
                    label2.setBackgroundResource(2131231242);
                    break;
                default:
                    durations[0] = 30;
                    int color2 = ContextCompat.getColor(activity, 2131100516);
                    label2.setTextColor(color2);
                    label1.setTextColor(color2);
                    label2.setBackgroundResource(2131231243);
                    label1.setBackgroundResource(2131231243);
                    label1.setTextColor(-1);
                    label1.setBackgroundResource(2131231242);
                    break;
            }
        }
    }
