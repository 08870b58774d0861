/*
 * Sequence over one existing iterator; every iterator() call returns that same object, so its
 * elements can be walked only once.
 */
package sequences;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IteratorSequence<T> implements Sequence<T> {
    public final Iterator<T> iterator;

    public IteratorSequence(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator<T> iterator() {
        return iterator;
    }
}
