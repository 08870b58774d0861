package async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The splash screen's loader: a background executor for the work that comes before the splash's
 * own loading, and the step (callback) to run on the main thread once that work has finished or
 * timed out (see dispatch.DispatchRunnable).
 */
public final class TaskWrapper {
    public final Runnable callback;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TaskWrapper(Runnable callback) {
        this.callback = callback;
    }
}
