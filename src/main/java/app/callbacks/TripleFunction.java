/*
 * Kotlin function type taking three untyped arguments and returning an Object.
 */
package app.callbacks;

import kotlin.Function;

public interface TripleFunction extends Function {
    Object apply(Object o, Object o2, Object o3);
}
