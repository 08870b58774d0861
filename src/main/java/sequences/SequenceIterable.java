package sequences;

import java.util.Iterator;

public final class SequenceIterable<T> implements Iterable<T>, K5.a_2 {
    public final Sequence sequence;

    public SequenceIterable(Q5.c_2 sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator<T> iterator() {
        // Delegates on each call, so repeat passes depend on the wrapped sequence.
        return sequence.iterator();
    }
}
