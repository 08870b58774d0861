/*
 * Shows one day-status card built from three strings passed through newInstance arguments.
 * onCreate reads them back from the Bundle. onCreateView strips "Days" from the first to show a
 * number with an ordinal suffix, sets the suffix and heart visibility from fixed texts of the
 * second, and shows the third as given. When the first string equals "Add Past Date", ignoring
 * case, the layout is returned with no text set.
 */
package app.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class DayInfoFragment extends Fragment {

    /**
     * Set from the arguments in onCreate; onCreateView calls methods on message1 and message2
     * directly, so newInstance needs non-null values for them.
     */
    public String message1;
    public String message2;
    public String message3;
    public String daysText;

    public static DayInfoFragment newInstance(String message1, String message2, String message3) {
        DayInfoFragment fragment = new DayInfoFragment();
        Bundle args = new Bundle();
        // message1 goes under the key "message", the same key onCreate reads it back from.
        args.putString("message", message1);
        args.putString("message2", message2);
        args.putString("message3", message3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            message1 = getArguments().getString("message");
            message2 = getArguments().getString("message2");
            message3 = getArguments().getString("message3");

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558507, container, false);
        TextView tvMessage1 = view.findViewById(2131362789);
        TextView tvMessage2 = view.findViewById(2131362812);
        TextView tvMessage3 = view.findViewById(2131361972);
        TextView tvExtra1 = view.findViewById(2131362823);
        ImageView ivHeart = view.findViewById(2131362288);

        if (!message1.equalsIgnoreCase("Add Past Date")){
            // For example, "21Days" becomes "21", which gets "st" below.
            daysText = message1.replace("Days", "");
            if (!daysText.isEmpty()) {
                try {
                    int daysValue = Integer.parseInt(daysText);
                    // The last digit picks "st", "nd" or "rd" for 1, 2 or 3; 11 to 13 and all
                    // other numbers give "th".
                    int mod100 = Math.abs(daysValue) % 100;
                    int mod10 = mod100 % 10;
                    // For example, 112 has mod100 12 and gets "th"; 122 has mod10 2 and gets "nd".
                    if ((mod100 >= 11 && mod100 <= 13) || mod10 == 0 || mod10 >= 4) {
                        tvExtra1.setText("th");
                    } else if (mod10 == 1) {
                        tvExtra1.setText("st");
                    } else if (mod10 == 2) {
                        tvExtra1.setText("nd");
                    } else {
                        tvExtra1.setText("rd");
                    }
                } catch (NumberFormatException e) {
                    // Text that is not a plain integer leaves the suffix text unchanged, while
                    // daysText is still shown below.
                    e.printStackTrace();
                }
            }

            // These three messages hide the suffix even when one was chosen above.
            if (message2.equalsIgnoreCase("days left for next periods") || message2.equalsIgnoreCase("days left for ovulation") || message2.equalsIgnoreCase("Ovulation: High Fertility")) {
                tvExtra1.setVisibility(View.GONE);
            } else {
                tvExtra1.setVisibility(View.VISIBLE);
            }

            // For the high-fertility message the heart image takes the number's place.
            if (message2.equalsIgnoreCase("Ovulation: High Fertility")) {
                ivHeart.setVisibility(View.VISIBLE);
                tvMessage1.setVisibility(View.GONE);
            } else {
                ivHeart.setVisibility(View.GONE);
                tvMessage1.setVisibility(View.VISIBLE);
            }


            tvMessage1.setText(daysText);
            tvMessage2.setText(message2);
            tvMessage3.setText(message3);
        }

        return view;
    }
}
