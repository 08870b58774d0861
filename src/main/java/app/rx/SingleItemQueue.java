package app.rx;

import io.reactivex.rxjava3.core.Observer;

// State values: 8 after b(), 16 while an item is ready, 32 once it is taken or cleared, 4 when disposed.
public final class SingleItemQueue
extends AbstractIntQueue {
	private static final long serialVersionUID = -5502432239815349361L;

	public final Observer source;
	public Object item;

	public SingleItemQueue(Observer source) {
		this.source = source;
	}

	@Override
	public int requestFusion(int mode) {
		lazySet(8);
		return 2;
	}

	@Override
	public Object poll() {
		// Only state 16 yields the item. Moving to 32 makes a repeated call return null.
		if (get() == 16) {
			Object v = item;
			item = null;
			lazySet(32);
			return v;
		}
		return null;
	}

	@Override
	public boolean isEmpty() {
		return get() != 16;
	}

	@Override
	public void clear() {
		lazySet(32);
		item = null;
	}

	@Override
	public void dispose() {
		set(4);
		item = null;
	}

	@Override
	public boolean isDisposed() {
		return get() == 4;
	}
}
