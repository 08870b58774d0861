package app.rx;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that hands its events to callbacks.
 */
@SuppressWarnings("unchecked")
public final class CallbackObserver extends AtomicReference
implements i5.b_2, j5.b_2 {

	private static final long serialVersionUID = -7251123623727029452L;

	public final l5.a_2 onNextAction;
	public final l5.a_2 onErrorAction;
	public final q3.e_2 onCompleteAction;
	public final l5.a_2 onSubscribeAction;

	public CallbackObserver(final l5.a_2 onNext) {
		this.onNextAction = onNext;
		this.onErrorAction = n5.a_2.d;
		this.onCompleteAction = n5.a_2.b;
		this.onSubscribeAction = n5.a_2.c;
	}

	@Override
	public void c(j5.b_2 d) {
		// The onSubscribe callback runs only when this call returns true. If the callback throws,
		// the upstream d is disposed and the error goes to onError.
		if (m5.a_2.c(this, d)) {
			try {
				onSubscribeAction.accept(this);
			} catch (Throwable ex) {
				d2.f_2.q(ex);
				d.dispose();
				onError(ex);
			}
		}
	}

	@Override
	public void e(Object t) {
		// Events after disposal are dropped. A failing onNext callback disposes the current
		// upstream and ends the stream through onError.
		if (get() != m5.a_2.DISPOSED) {
			try {
				onNextAction.accept(t);
			} catch (Throwable ex) {
				d2.f_2.q(ex);

				((j5.b_2) get()).dispose();

				onError(ex);
			}
		}
	}

	@Override
	public void onError(Throwable t) {
		if (get() != m5.a_2.DISPOSED) {
            // DISPOSED is stored before any callback runs, so a second onError or onComplete does
            // not reach the callbacks.
            lazySet(m5.a_2.DISPOSED);
            try {
                onErrorAction.accept(t);
            } catch (Throwable e) {
            	// The original error comes first and the callback's error second.
            	List<Throwable> errors = Arrays.asList(t, e);
                d2.f_2.q(e);
                com.bumptech.glide.d_2.l(new k5.c_2(errors));
            }
        } else {
            com.bumptech.glide.d_2.l(t);
        }
	}

	@Override
	public void onComplete() {
		if (get() != m5.a_2.DISPOSED) {
            lazySet(m5.a_2.DISPOSED);
            try {
                onCompleteAction.getClass();
            } catch (Throwable e) {
                d2.f_2.q(e);
                com.bumptech.glide.d_2.l(e);
            }
        }
	}

	@Override
	public void dispose() {
		m5.a_2.a(this);
	}
}
