/*
 * Marker interface over kotlin.Function; it declares no members of its own.
 */
package app.callbacks;

import kotlin.Function;

public interface BaseCallback extends Function {
}
