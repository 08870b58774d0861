package app.callbacks;

import app.functions.BaseFunction;

/**
 * Marker interface: it adds no methods to BaseFunction.
 */
public interface BaseCallback extends BaseFunction {
}
