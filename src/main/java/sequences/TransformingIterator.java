/*
 * Maps a source sequence element by element: next pulls one element and returns the function's
 * result, hasNext only asks the source, and remove always throws. Nothing is computed ahead, so
 * the function runs once per next call.
 */
package sequences;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class TransformingIterator<T, R> implements Iterator<R>, kotlin.jvm.internal.markers.KMappedMarker {
    public final Iterator<T> iterator;
    public final ConfigurableSequence sequence;

    public TransformingIterator(ConfigurableSequence sequence) {
        this.sequence = sequence;
        this.iterator = ((Sequence) sequence.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final R next() {
        return (R) sequence.function
            .invoke(iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
