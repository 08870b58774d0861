/*
 * Handles the language screen's back button (mode 0) and its confirm button (any other mode).
 * Confirm saves the checkkk flag first. It then either shows the loaded interstitial ad and hands
 * the continuation to AdCallback, or runs the continuation at once through task.p().
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AppOpenManager;
import ads.AdCallback;
import ads.AdConfig;
import dalnolor.ovulation.calendar.pregnancy.Activity.LanguageActivity;

public class LanguageClickListener implements View.OnClickListener {
    public final int mode;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity languageActivity, int mode) {
        this.mode = mode;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                LanguageActivity languageActivity = this.activity;
                // Saved before any ad check, so the flag is stored on every path.
                languageActivity.preferencesEditor.putBoolean("checkkk", true);
                languageActivity.preferencesEditor.apply();
                languageActivity.preferencesEditor.commit();
                String id = AdConfig.adUnitId;
                // Wraps this listener as the continuation; every branch below either runs it
                // directly or passes it to AdCallback.
                com.google.gson.internal.e_2 task = new com.google.gson.internal.e_2(this, 16);
                if (!AdConfig.isNetworkAvailable(languageActivity)) {
                    task.p();
                } else if (!AdConfig.adBlocked) {
                    if (!id.isEmpty()) {
                        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            if (AdConfig.interstitialAd != null) {
                                AppOpenManager.getInstance().enabled = false;
                                AdConfig.interstitialAd.show(languageActivity);
                                // The callback is attached after show(), so on this path
                                // continuation depends on the ad's full-screen callbacks rather
                                // than on this method.
                                AdConfig.interstitialAd.setFullScreenContentCallback(new AdCallback(task, 0));
                            } else task.p();
                        } else task.p();
                    } else task.p();
                } else task.p();
        }
    }
}
