package dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import async.TaskWrapper;

/**
 * Waiter thread of the splash loader (kind 26): waits for the loader's background work for at most
 * TIMEOUT_MS, cancels it if it is still running, shuts the executor down and then runs the
 * loader's callback on the main thread.
 */
public final class DispatchRunnable implements Runnable {
    public static final long TIMEOUT_MS = 3000L;

    public final int kind;
    public final TaskWrapper loader;
    public final Future<?> work;

    public DispatchRunnable(int kind, TaskWrapper loader, Future<?> work) {
        this.kind = kind;
        this.loader = loader;
        this.work = work;
    }

    @Override
    public void run() {
        try {
            this.work.get(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            this.work.cancel(true);
        } catch (InterruptedException e) {
            this.work.cancel(true);
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            // The work failed; the callback still runs so the splash goes on.
        }
        this.loader.executor.shutdown();
        new Handler(Looper.getMainLooper()).post(this.loader.callback);
    }
}
