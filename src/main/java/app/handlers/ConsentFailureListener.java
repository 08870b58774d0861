package app.handlers;

import handlers.ConsentErrorListener;

/**
 * Failure listener of the consent-info update started from the settings' privacy row (kind 4):
 * the same as handlers.ConsentErrorListener, a failed update is ignored.
 */
public final class ConsentFailureListener extends ConsentErrorListener {
    public ConsentFailureListener(int kind) {
        super(kind);
    }
}
