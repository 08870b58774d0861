package sequences;

import I5.l_2;

import java.util.Iterator;

/**
 * The mode picks the iterator, and each iterator() call starts a new pass over source.
 */
public final class ConfigurableSequence<T> implements Sequence<T> {
    // 0: drops elements matching the function, 1: maps elements, 2: generates values
    public final int mode;
    public final Object source;
    public final l_2 function;

    /**
     * Mode 0 with the null check drops null elements, so only non-null ones are yielded.
     */
    public ConfigurableSequence(ConfigurableSequence<? extends T> sequence) {
        this.mode = 0;
        NullPredicate transformer = NullPredicate.NULL_CHECK;
        this.source = sequence;
        this.function = transformer;
    }

    public ConfigurableSequence(Sequence sequence, l_2 transformer) {
        this.mode = 1;
        J5.k.f(transformer, "transformer");
        this.source = sequence;
        this.function = transformer;
    }

    public ConfigurableSequence(E0.h_2 producer, l_2 nextFunction) {
        this.mode = 2;
        J5.k.f(nextFunction, "getNextValue");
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
        // Any mode other than 0 or 1 falls through to ValueIterator.
        return new ValueIterator(this);
    }
}
