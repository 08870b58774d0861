/*
 * Handles taps on the settings screen of MineFragment, with action choosing the entry. Action 0
 * opens period settings. Action 1 opens pregnancy settings or shows a bottom sheet, depending on
 * the fragment's pregnancy switch. Actions 2 to 7 open the app's store page, share a
 * recommendation link, open a privacy policy page, open help, open language selection, and open
 * the week-by-week screen. Any other value requests an update of the user's consent information.
 * Actions 0 and 1 start their screens through launchers held by the fragment; the others call
 * startActivity.
 */
package app.calendar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import com.google.android.ump.ConsentRequestParameters;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.handlers.ConsentFailureListener;
import app.listeners.ConsentSuccessListener;
import dalnolor.ovulation.calendar.pregnancy.Activity.HelpActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.LanguageActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PeriodSettingsActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PragnancyWeekByActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PregnancyCalculationActivity;
import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.fragment.MineFragment;

public final class MineClickListener implements View.OnClickListener {
    // Selects which settings entry was tapped.
    public final int action;
    /**
     * The fragment that every action takes its context, activity and launchers from.
     */
    public final MineFragment periodDataFragment;

    public MineClickListener(MineFragment mineFragment, int i) {
        this.action = i;
        this.periodDataFragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            MineFragment mineFragment = this.periodDataFragment;
            Context context = mineFragment.getContext();
            Intent intent = new Intent(context, PeriodSettingsActivity.class);
            mineFragment.periodSettingResultLauncher.launch(intent);
        } else if (i == 1) {
            MineFragment mineFragment2 = this.periodDataFragment;
            // With the pregnancy switch on, the user goes straight to pregnancy settings; with it
            // off, a bottom sheet is shown first.
            if (mineFragment2.pregnancySwitch.isChecked()) {
                Context context2 = mineFragment2.getContext();
                Intent intent2 = new Intent(context2, PregnancyCalculationActivity.class);
                mineFragment2.pregnancySettingResultLauncher.launch(intent2);
            } else {
                BottomSheetDialog dialog = new BottomSheetDialog(mineFragment2.getActivity(), 2131886384);
                dialog.setContentView(2131558461);
                View findViewById = (TextView) dialog.findViewById(R.id.pregnancy_confirm_btn);
                View findViewById2 = (TextView) dialog.findViewById(R.id.mine_pregnant_msg);
                View findViewById3 = (AppCompatImageView) dialog.findViewById(R.id.effect_img);
                MineFragment mineFragment3 = mineFragment2;
                // The show listener is set before show() so the sheet expands on its first
                // appearance.
                dialog.setOnShowListener(new BottomSheetShowListener2((Object) mineFragment3, 0));
                dialog.show();
                // These views come from the dialog's content, so they can only be looked up and
                // wired after setContentView.
                findViewById.setOnClickListener(new DialogClickListener(dialog, 4));
                findViewById3.setOnClickListener(new DialogClickListener(dialog, 5));
                // The message text gets a listener holding both the fragment and the dialog; the
                // button and the image get listeners holding only the dialog.
                findViewById2.setOnClickListener(new MultiClickListener(0, mineFragment3, dialog));
            }
        } else if (i == 2) {
            Intent intent3 = new Intent("android.intent.action.VIEW");
            MineFragment periodDataFragment2 = this.periodDataFragment;
            // The market scheme targets the store app, and the package name points the link at
            // this app.
            intent3.setData(Uri.parse("market://details?id=" + periodDataFragment2.requireActivity().getPackageName()));
            MineFragment periodDataFragment3 = this.periodDataFragment;
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY. The intent starts only if at least one
            // activity can handle it, so with no store app the tap does nothing.
            if (periodDataFragment3.requireActivity().getPackageManager().queryIntentActivities(intent3, 65536).size() >= 1) {
                this.periodDataFragment.startActivity(intent3);
            }
        } else if (i == 3) {
            Intent intent4 = new Intent("android.intent.action.SEND");
            intent4.setType("text/plain");
            MineFragment periodDataFragment4 = this.periodDataFragment;
            intent4.putExtra("android.intent.extra.SUBJECT", periodDataFragment4.getString(2131820597));
            // The share text is a fixed sentence, then a line break, then the store web link for
            // this package.
            StringBuilder sb = new StringBuilder("Let me recommend you this application \n");
            MineFragment periodDataFragment5 = this.periodDataFragment;
            sb.append("https://play.google.com/store/apps/details?id=" + periodDataFragment5.requireActivity().getPackageName());
            intent4.putExtra("android.intent.extra.TEXT", sb.toString());
            MineFragment periodDataFragment6 = this.periodDataFragment;
            // The chooser lets the user pick which app sends the text.
            periodDataFragment6.startActivity(Intent.createChooser(intent4, "choose one"));
        } else if (i == 4) {
            try {
                MineFragment periodDataFragment7 = this.periodDataFragment;
                Uri parse = Uri.parse("https://privacy.example/policy");
                periodDataFragment7.startActivity(new Intent("android.intent.action.VIEW", parse));
            } catch (Exception e) {
                // Any failure to start the viewer, such as no activity able to open the link, is
                // rethrown unchecked instead of being swallowed.
                throw new RuntimeException(e);
            }
        } else if (i == 5) {
            MineFragment mineFragment4 = this.periodDataFragment;
            FragmentActivity requireActivity = mineFragment4.requireActivity();
            Intent intent5 = new Intent(requireActivity, HelpActivity.class);
            MineFragment mineFragment5 = this.periodDataFragment;
            mineFragment5.startActivity(intent5);
        } else if (i == 6) {
            android.support.v4.media.session.a_2.b = 1;
            MineFragment mineFragment6 = this.periodDataFragment;
            FragmentActivity requireActivity2 = mineFragment6.requireActivity();
            Intent intent6 = new Intent(requireActivity2, LanguageActivity.class);
            MineFragment mineFragment7 = this.periodDataFragment;
            mineFragment7.startActivity(intent6);
        } else if (i != 7) {
            ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
            // The request states that the user is not under the age of consent.
            builder.setTagForUnderAgeOfConsent(false);
            ConsentRequestParameters request = builder.build();
            MineFragment mineFragment8 = this.periodDataFragment;
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(mineFragment8.requireActivity());
            MineFragment mineFragment9 = this.periodDataFragment;
            // Refreshes consent status for the current activity. The outcome arrives
            // asynchronously, either at ConsentSuccessListener, which receives this listener and
            // the consent information, or at ConsentFailureListener.
            consentInformation.requestConsentInfoUpdate(mineFragment9.requireActivity(), request, new ConsentSuccessListener(this, consentInformation, 16), new ConsentFailureListener(4));
        } else {
            // Action 7.
            MineFragment mineFragment10 = this.periodDataFragment;
            Context context3 = mineFragment10.getContext();
            Intent intent7 = new Intent(context3, PragnancyWeekByActivity.class);
            MineFragment mineFragment11 = this.periodDataFragment;
            mineFragment11.startActivity(intent7);
        }
    }
}
