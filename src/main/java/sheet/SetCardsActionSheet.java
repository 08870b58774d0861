package sheet;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet of the pregnancy calculator (tag "SetCardsActionBottomSheet"). It lists the ways to
 * set the pregnancy dates as cards: 1 the last menstrual period, 2 the ovulation / conception
 * date, 3 the due date; a tapped card closes the sheet and is reported to actionListener, which
 * the caller sets before showing the sheet.
 */
public class SetCardsActionSheet extends BottomSheetDialogFragment {

    /** Receives the method number (1 to 3) of the tapped card. */
    public interface ActionListener {
        void onCardAction(int method);
    }

    public static ActionListener actionListener;

    public static final String[] CARD_TITLES = {"Last menstrual period", "Ovulation / conception date", "Due date"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        list.setPadding(padding, padding, padding, padding);
        for (int i = 0; i < CARD_TITLES.length; i++) {
            final int method = i + 1;
            TextView card = new TextView(requireContext());
            card.setText(CARD_TITLES[i]);
            card.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            card.setPadding(padding, padding, padding, padding);
            card.setOnClickListener(v -> {
                dismiss();
                if (actionListener != null) {
                    actionListener.onCardAction(method);
                }
            });
            list.addView(card, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return list;
    }
}
