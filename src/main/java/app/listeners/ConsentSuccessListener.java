package app.listeners;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.calendar.MineClickListener;

/**
 * Success listener of the consent-info update started from the privacy-options row of the
 * settings (MineClickListener, kind 16): the consent status is fresh, so the privacy options form
 * is shown for the user to review or change the choice.
 */
public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MineClickListener listener;
    public final ConsentInformation consentInformation;
    public final int kind;

    public ConsentSuccessListener(MineClickListener listener, ConsentInformation consentInformation, int kind) {
        this.listener = listener;
        this.consentInformation = consentInformation;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        FragmentActivity activity = listener.periodDataFragment.getActivity();
        if (activity == null) {
            return;
        }
        UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> {
        });
    }
}
