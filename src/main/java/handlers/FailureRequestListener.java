package handlers;

import app.listeners.ErrorHandler;

/**
 * Failure listener of ExitDialogActivity's review request (kind 28): as app.listeners.ErrorHandler,
 * the failure is only logged.
 */
public final class FailureRequestListener extends ErrorHandler {
    public FailureRequestListener(int kind) {
        super(kind);
    }
}
