package app.callbacks;

import app.functions.BaseFunction;

/**
 * Three-argument BaseFunction; the arguments and the result are all untyped Objects.
 */
public interface TripleFunction extends BaseFunction {
    Object apply(Object o, Object o2, Object o3);
}
