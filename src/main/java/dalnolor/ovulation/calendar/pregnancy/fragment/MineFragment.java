/*
 * Drives the settings-style screen. onCreateView binds the rows and gives each one a
 * MineClickListener with its own index. refreshViews then fills the switch, pregnancy week, due
 * date and version text from AppUtils, and starts a consent status update. refreshViews runs on
 * every onResume. Two activity-result launchers are registered when the fragment is built. The
 * older onActivityResult path handles request codes 203, 1002 and 204, and can push state into
 * static MainActivity fields.
 */
package dalnolor.ovulation.calendar.pregnancy.fragment;

import app.wrapper.TypedWrapper;

import com.google.android.ump.ConsentRequestParameters;

import app.calendar.MineClickListener;

import app.calendar2.DateFormats;



import app.network.CallbackAdapter;
import callbacks.ConsentInfoCallback;

import handlers.ConsentErrorListener;

import util.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;

public class MineFragment extends Fragment {

    public LinearLayout pregnancyContainer, periodSettingsRow, cycleRow, pregnancyWeekRow, moodRow, symptomRow, exportRow, backupRow, privacyRow, pregnancyToggleRow;
    public TextView pregnancyWeekText, cycleInfoText, versionText;
    public SwitchCompat pregnancySwitch;
    public View pregnancyDivider, pregnancyDividerBottom, settingsDivider;
    /**
     * Set from the "isPregnancySettingChange" extra of a 204 result, and copied into
     * MainActivity.isRateFlagSet and resultOk.
     */
    public boolean pregnancySettingChanged = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        pregnancyContainer = view.findViewById(R.id.pregnancy_container);
        periodSettingsRow = view.findViewById(R.id.period_settings_row);
        cycleRow = view.findViewById(R.id.cycle_row);
        pregnancyWeekText = view.findViewById(R.id.pregnancy_week_text);
        // ID’s for rows
        moodRow = view.findViewById(R.id.mood_row);
        symptomRow = view.findViewById(R.id.symptom_row);
        exportRow = view.findViewById(R.id.export_row);
        backupRow = view.findViewById(R.id.restore_backup_row);
        pregnancyWeekRow = view.findViewById(R.id.pregnancy_row);

        settingsDivider = view.findViewById(R.id.settings_divider);
        pregnancySwitch = view.findViewById(R.id.pregnancy_switch);
        cycleInfoText = view.findViewById(R.id.cycle_info_text);

        versionText = view.findViewById(R.id.version_text);
        privacyRow = view.findViewById(R.id.privacy_row);

        pregnancyDivider = view.findViewById(R.id.pregnancy_divider);
        pregnancyToggleRow = view.findViewById(R.id.pregnancy_toggle_row);
        pregnancyDividerBottom = view.findViewById(R.id.pregnancy_divider_bottom);
        AppDataBase.getAppDatabase(getActivity());
        // Runs only after every view above is bound, because refreshViews writes to nearly all of
        // them.
        refreshViews();


        // The index passed to MineClickListener selects the row's action. Indexes 0 to 6 are used
        // here and 7 and 8 in refreshViews, so each index belongs to exactly one row.
        periodSettingsRow.setOnClickListener(new MineClickListener(this, 0));

        cycleRow.setOnClickListener(new MineClickListener(this, 1));

        symptomRow.setOnClickListener(new MineClickListener(this, 2));

        moodRow.setOnClickListener(new MineClickListener(this, 3));

        exportRow.setOnClickListener(new MineClickListener(this, 4));

        privacyRow.setOnClickListener(new MineClickListener(this, 5));

        backupRow.setOnClickListener(new MineClickListener(this, 6));

        return view;
    }

    /**
     * Reads AppUtils.isPregnancyMode() and AppUtils.getLastPeriodStart() afresh on each call.
     * Nothing here caches state, so calling it again simply redraws.
     */
    public final void refreshViews() {
        pregnancySwitch.setChecked(AppUtils.isPregnancyMode());
        if (AppUtils.isPregnancyMode()) {
            String week = " Week ";
            String day = " Days";
            // Builds the elapsed time from the last period start to now, using these labels. Any
            // line breaks are removed so it fits on one row.
            String pregnancyWeek = util.AppUtils.formatWeeksAndDays(week, day,
                    System.currentTimeMillis(), AppUtils.getLastPeriodStart());
            pregnancyWeekText.setText(pregnancyWeek.replace("\n", ""));
        } else {
            pregnancyWeekText.setText(getString(R.string.set_up_your_pregnancy_mode_now));
        }

        PackageInfo pInfo = null;
        try {
            // If the package lookup throws NameNotFoundException, versionText keeps its previous
            // text and only a stack trace is printed.
            pInfo = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
            versionText.setText(" " + pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // The due date is derived from the last period start and shown whether or not pregnancy
        // mode is on.
        cycleInfoText.setText(util.AppUtils.formatDate(util.AppUtils.getDueDate(AppUtils.getLastPeriodStart()), DateFormats.weekdayFullFormat));

        // The user cannot flip the switch directly; it only mirrors AppUtils.isPregnancyMode().
        pregnancySwitch.setClickable(false);
        pregnancyContainer.setVisibility(AppUtils.isPregnancyMode() ? View.VISIBLE : View.GONE);

        pregnancyDivider.setVisibility(AppUtils.isPregnancyMode() ? View.VISIBLE : View.GONE);
        pregnancyToggleRow.setVisibility(AppUtils.isPregnancyMode() ? View.VISIBLE : View.GONE);
        pregnancyDividerBottom.setVisibility(AppUtils.isPregnancyMode() ? View.VISIBLE : View.GONE);

        // These listeners are replaced on every refresh, including each onResume, rather than set
        // once in onCreateView.
        pregnancyToggleRow.setOnClickListener(new MineClickListener(this, 7));

        pregnancyWeekRow.setOnClickListener(new MineClickListener(this, 8));

        // Request an update of the user's consent status
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        // Marks the user as not under the age of consent. The update is requested again on every
        // refresh, and its success and error go to the callback objects passed below.
        builder.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters params = builder.build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(requireActivity());
        consentInformation.requestConsentInfoUpdate(
                requireActivity(), params,
                new ConsentInfoCallback(this, consentInformation, 17),
                new ConsentErrorListener(4)
        );


    }

    /**
     * Registration happens in a field initializer, so it runs while the fragment is constructed.
     * AndroidX requires registerForActivityResult before the fragment is created.
     */
    public final ActivityResultLauncher<Intent> periodSettingResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TypedWrapper(this, 8));

    public final ActivityResultLauncher<Intent> pregnancySettingResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 15));


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, only the switch is resynced; the texts wait for
        // the next refreshViews.
        if (!hidden) {
            pregnancySwitch.setChecked(AppUtils.isPregnancyMode());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode == Activity.RESULT_OK && data != null) {

            switch (requestCode) {
                case 203:
                    boolean isPeriodSettingChanged = data.getBooleanExtra("isPeriodSettingChange", false);
                    // Only a true extra sends the app back home through the static
                    // MainActivity.instance. A missing extra counts as false.
                    if (isPeriodSettingChanged) {
                        MainActivity.instance.showHome();
                        MainActivity.instance.clearSelection();
                    }
                    break;
                case 1002:
                    boolean isBackupChanged = data.getBooleanExtra("backupScuccess", false);

                    break;
                // Repeats part of refreshViews: the switch, due date, container visibility and
                // week text. The dividers and toggle row are left for the next refresh.
                case 204:
                    pregnancySwitch.setChecked(AppUtils.isPregnancyMode());

                    pregnancySettingChanged = data.getBooleanExtra("isPregnancySettingChange", false);
                    cycleInfoText.setText(util.AppUtils.formatDate(util.AppUtils.getDueDate(AppUtils.getLastPeriodStart()), DateFormats.weekdayFullFormat));
                    pregnancyContainer.setVisibility(AppUtils.isPregnancyMode() ? View.VISIBLE : View.GONE);

                    if (AppUtils.isPregnancyMode()) {
                        String week = " Week ";
                        String day = " Days";
                        String pregnancyWeek = util.AppUtils.formatWeeksAndDays(week, day,
                                System.currentTimeMillis(), AppUtils.getLastPeriodStart());
                        pregnancyWeekText.setText(pregnancyWeek.replace("\n", ""));
                    } else {
                        pregnancyWeekText.setText(getString(R.string.set_up_your_pregnancy_mode_now));
                    }

                    // The chained assignment sets both static flags to the same value,
                    // pregnancySettingChanged.
                    MainActivity.isRateFlagSet = MainActivity.resultOk = pregnancySettingChanged;
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is hidden only when the host activity is a MainActivity; any other host skips
        // the call.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideBanner();
        }
        // In pregnancy mode the period settings row is hidden, and it is shown again as soon as
        // the mode is off.
        if (AppUtils.isPregnancyMode()) {
            periodSettingsRow.setVisibility(View.GONE);
        } else {
            periodSettingsRow.setVisibility(View.VISIBLE);

        }

        refreshViews();

    }

}
