/*
 * Lazily yields the elements of the owning sequence's source for which its function returns false.
 * state is -1 when the next element has not been looked up yet, 1 when nextValue holds it, and 0
 * once the source is used up. hasNext and next look ahead only from -1, so repeated hasNext calls
 * skip nothing. With NULL_CHECK over a, null, b, it returns a and then b.
 */
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.sequences.Sequence;

public final class FilteringIterator<T> implements Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
    public final Iterator<T> iterator;
    public int state = -1;
    public T nextValue;
    public final ConfigurableSequence sequence;

    public FilteringIterator(ConfigurableSequence owner) {
        this.sequence = owner;

        iterator = ((Sequence) owner.source).iterator();
    }

    public final void calculateNext() {
        while (iterator.hasNext()) {
            T element = iterator.next();
            boolean matches = (Boolean) sequence.function.invoke(element);
            // Only elements the predicate rejects are yielded
            if (!matches) {
                nextValue = element;
                state = 1;
                return;
            }
        }
        // state stays 0 from here on, so further hasNext calls return false without touching the
        // source.
        state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (state ==- 1) {
            calculateNext();
        }
        return state == 1;
    }

    @Override
    public final T next() {
        if (state == -1) {
            calculateNext();
        }

        if (state == 0) {
            throw new NoSuchElementException();
        }

        T result = nextValue;

        // Clean next to avoid keeping reference on yielded instance
        nextValue = null;
        state = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
