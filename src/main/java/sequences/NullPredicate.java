/*
 * Kotlin one-argument function that returns true only for null; its shared NULL_CHECK instance
 * lets the filtering sequence drop nulls.
 */
package sequences;

import kotlin.jvm.internal.Lambda;

public final class NullPredicate extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final NullPredicate NULL_CHECK = new NullPredicate(1);
 
    public NullPredicate(int arity) {
        super(arity);
    }
 
    @Override
    public final Object invoke(Object obj) {
        return obj == null;
    }
}
