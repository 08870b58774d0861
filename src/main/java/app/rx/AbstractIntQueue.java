package app.rx;

import java.util.concurrent.atomic.AtomicInteger;

import o5.a_2;

// Base that keeps its state in the AtomicInteger; adding values through a() is not supported.
public abstract class AbstractIntQueue
extends AtomicInteger
implements a_2 {

	private static final long serialVersionUID = -1001730202384742097L;

	/**
	 * Final, so no subclass can make a() accept values.
	 */
	@Override public final boolean a(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
