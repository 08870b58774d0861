/*
 * One Sequence type whose behavior is set by the constructor used and recorded in mode. Mode 0
 * wraps another sequence and, with NullPredicate as its function, yields only the non-null
 * elements through FilteringIterator. Mode 1 passes each element of a source sequence through the
 * transformer via TransformingIterator. Mode 2 hands a seed producer and a next-value function to
 * Kotlin's generateSequence. Modes 0 and 1 start a fresh iterator on the source for each
 * iterator() call.
 */
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class ConfigurableSequence<T> implements Sequence<T> {
    // 0: drops elements matching the function, 1: maps elements, 2: generates values
    public final int mode;
    public final Object source;
    public final Function1 function;

    public ConfigurableSequence(ConfigurableSequence<? extends T> sequence) {
        this.mode = 0;
        NullPredicate transformer = NullPredicate.NULL_CHECK;
        this.source = sequence;
        this.function = transformer;
    }

    public ConfigurableSequence(Sequence sequence, Function1 transformer) {
        this.mode = 1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.source = sequence;
        this.function = transformer;
    }

    public ConfigurableSequence(Function0 producer, Function1 nextFunction) {
        this.mode = 2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nextFunction, "getNextValue");
        this.source = producer;
        this.function = nextFunction;
    }

    @Override
    public final Iterator<T> iterator() {
        switch (mode) {
            case 0: {
                return new FilteringIterator(this);
            }
            case 1: {
                return new TransformingIterator(this);
            }
        }
        return kotlin.sequences.SequencesKt.<T>generateSequence((Function0) source, function).iterator();
    }
}
