/*
 * Observer that passes each item to onNextAction and holds the upstream Disposable in its own
 * AtomicReference. Once onError or onComplete runs, the reference becomes DISPOSED, so later items
 * are dropped and a later error goes to RxJavaPlugins.onError instead of the consumer.
 */
package app.rx;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Observer that hands its events to callbacks.
 */
@SuppressWarnings("unchecked")
public final class CallbackObserver extends AtomicReference
implements Observer, Disposable {

	private static final long serialVersionUID = -7251123623727029452L;

	public final Consumer onNextAction;
	public final Consumer onErrorAction;
	public final Action onCompleteAction;
	public final Consumer onSubscribeAction;

	/**
	 * Only the item consumer is supplied; the other three callbacks are the library's default
	 * functions.
	 */
	public CallbackObserver(final Consumer onNext) {
		this.onNextAction = onNext;
		this.onErrorAction = Functions.ON_ERROR_MISSING;
		this.onCompleteAction = Functions.EMPTY_ACTION;
		this.onSubscribeAction = Functions.emptyConsumer();
	}

	@Override
	public void onSubscribe(Disposable d) {
		// setOnce accepts only the first Disposable; when one is already held it returns false and
		// the subscribe callback is skipped.
		if (DisposableHelper.setOnce(this, d)) {
			try {
				onSubscribeAction.accept(this);
			} catch (Throwable ex) {
				Exceptions.throwIfFatal(ex);
				d.dispose();
				onError(ex);
			}
		}
	}

	@Override
	public void onNext(Object t) {
		if (get() != DisposableHelper.DISPOSED) {
			try {
				onNextAction.accept(t);
			} catch (Throwable ex) {
				// A throwing consumer cancels upstream through the held Disposable and is turned
				// into onError, which then blocks any further items.
				Exceptions.throwIfFatal(ex);

				((Disposable) get()).dispose();

				onError(ex);
			}
		}
	}

	@Override
	public void onError(Throwable t) {
		if (get() != DisposableHelper.DISPOSED) {
            // Marking DISPOSED before the consumer runs means events that arrive during or after
            // it are dropped.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onErrorAction.accept(t);
            } catch (Throwable e) {
            	// If the error consumer itself throws, both errors are reported together as one
            	// CompositeException.
            	List<Throwable> errors = Arrays.asList(t, e);
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(new CompositeException(errors));
            }
        } else {
            RxJavaPlugins.onError(t);
        }
	}

	@Override
	public void onComplete() {
		if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onCompleteAction.getClass();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
	}

	@Override
	public void dispose() {
		DisposableHelper.dispose(this);
	}

	@Override
	public boolean isDisposed() {
		return get() == DisposableHelper.DISPOSED;
	}
}
