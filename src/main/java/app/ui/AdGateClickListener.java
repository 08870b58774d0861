package app.ui;

import dalnolor.ovulation.calendar.pregnancy.Activity.LanguageActivity;

/**
 * The language screen's buttons (see LanguageClickListener) under the name LanguageActivity uses:
 * mode 0 skip (back), other modes save the language and go on after an optional interstitial.
 */
public final class AdGateClickListener extends LanguageClickListener {
    public AdGateClickListener(LanguageActivity languageActivity, int mode) {
        super(languageActivity, mode);
    }
}
