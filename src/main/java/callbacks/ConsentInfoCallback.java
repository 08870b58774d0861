package callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import dalnolor.ovulation.calendar.pregnancy.fragment.MineFragment;

/**
 * Success listener of the consent-info update that MineFragment asks for on each refresh
 * (kind 17): the consent form is shown if one is still required, and the privacy-options row
 * (the row MineFragment wires to the consent action) is shown only while privacy options are
 * required.
 */
public final class ConsentInfoCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MineFragment fragment;
    public final ConsentInformation consentInformation;
    public final int kind;

    public ConsentInfoCallback(MineFragment fragment, ConsentInformation consentInformation, int kind) {
        this.fragment = fragment;
        this.consentInformation = consentInformation;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || fragment.getView() == null) {
            return;
        }
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
        });
        boolean required = consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        fragment.pregnancyWeekRow.setVisibility(required ? View.VISIBLE : View.GONE);
    }
}
