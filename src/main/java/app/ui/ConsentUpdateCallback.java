/*
 * Implements two callbacks that change no state: the consent-info failure handler only fetches the
 * error message, and the Glide cache-key updater writes nothing into the digest.
 */
package app.ui;

import java.security.MessageDigest;

import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation;
import com.bumptech.glide.load.Option;

public final class ConsentUpdateCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener, Option.CacheKeyUpdater {
    @Override // consent.ConsentUpdateListener
    public void onConsentInfoUpdateFailure(FormError consentFormError) {
        String message = consentFormError.getMessage();
    }

    @Override // cache.KeyUpdater
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }
}
