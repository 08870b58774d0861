package sequences;

import J5.l_2;

public final class NullPredicate extends l_2 implements I5.l_2 {
    /**
     * Shared instance; the predicate keeps no state.
     */
    public static final NullPredicate NULL_CHECK = new NullPredicate(1);
 
    public NullPredicate(int arity) {
        super(arity);
    }
 
    @Override
    public final Object invoke(Object obj) {
        // True for null, so mode 0 drops null elements.
        return obj == null;
    }
}
