package com.facebook.internal;

import app.ui.NetworkChangeReceiver;

/**
 * The app's connectivity receiver (app/ui/NetworkChangeReceiver) under the name the application
 * registers it by; kind 2 is the application's receiver for Wi-Fi and connectivity changes.
 */
public final class d_2 extends NetworkChangeReceiver {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
