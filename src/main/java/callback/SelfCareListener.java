package callback;

/**
 * The app's merged listeners (see app.callbacks.SelfCareListener) under the name this package's
 * callers use.
 */
public final class SelfCareListener extends app.callbacks.SelfCareListener {
    public SelfCareListener(Object target, int kind) {
        super(target, kind);
    }
}
