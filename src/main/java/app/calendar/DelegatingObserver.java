/*
 * Adapts a Kotlin Function1 to a LiveData Observer. Each value delivered to onChanged is passed to
 * the wrapped function, and the function's result is dropped. The class also implements
 * FunctionAdapter, so equality and hash code come from the wrapped function, and two observers
 * built around the same function count as one observer. The kind value picks among switch branches
 * whose bodies are identical.
 */
package app.calendar;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingObserver implements Observer, FunctionAdapter {
    public final int kind;
    /**
     * The wrapped function must be non-null, because hashCode calls hashCode on it directly.
     */
    public final Function1 selector;

    public DelegatingObserver(int i, Function1 function1) {
        this.kind = i;
        this.selector = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every case forwards the LiveData value unchanged, including null.
        switch (this.kind) {
            case 0:
                this.selector.invoke(obj);
                return;
            case 1:
                this.selector.invoke(obj);
                return;
            default:
                this.selector.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Only an object that is both an Observer and a FunctionAdapter can be equal. Kind
                // is not compared, so two observers with different kinds but the same function are
                // equal.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return this.selector;
            case 1:
                return this.selector;
            default:
                return this.selector;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing the delegate keeps hashCode consistent with equals, so equal observers share a
        // hash code.
        switch (this.kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
