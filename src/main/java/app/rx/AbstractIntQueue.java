package app.rx;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.operators.QueueDisposable;

// Base that keeps its state in the AtomicInteger; adding values through a() is not supported.
public abstract class AbstractIntQueue
extends AtomicInteger
implements QueueDisposable {

	private static final long serialVersionUID = -1001730202384742097L;

	/**
	 * Final, so no subclass can make a() accept values.
	 */
	@Override public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }

	@Override public final boolean offer(Object v1, Object v2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
