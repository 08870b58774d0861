// Stand-in for Google's User Messaging Platform (user-messaging-platform): a consent form. The
// stand-in's consent service has nothing to ask, so no form is ever available.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
