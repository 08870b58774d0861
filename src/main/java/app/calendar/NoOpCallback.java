/*
 * Ignores the consent-form dismissal, including any FormError that is passed in.
 */
package app.calendar;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class NoOpCallback implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError day) {}
}
