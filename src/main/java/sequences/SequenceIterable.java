/*
 * Adapts a Kotlin Sequence to a Java Iterable so it works in for-each loops; each iterator() call
 * asks the sequence for an iterator again.
 */
package sequences;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class SequenceIterable<T> implements Iterable<T>, kotlin.jvm.internal.markers.KMappedMarker {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator<T> iterator() {
        return sequence.iterator();
    }
}
