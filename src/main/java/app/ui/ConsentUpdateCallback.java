package app.ui;

import java.security.MessageDigest;

import consent.ConsentFormError;
import consent.ConsentUpdateListener;
import cache.KeyUpdater;

/**
 * Both callbacks do nothing. A failed consent update is ignored, and no bytes are added to the
 * digest.
 */
public final class ConsentUpdateCallback implements ConsentUpdateListener, KeyUpdater {
    @Override // consent.ConsentUpdateListener
    public void onConsentInfoUpdateFailure(ConsentFormError consentFormError) {
        String message = consentFormError.message;
    }

    @Override // cache.KeyUpdater
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }
}
