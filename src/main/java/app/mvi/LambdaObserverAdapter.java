/*
 * Adapts the Function1 lifecycle callback to an AndroidX LiveData Observer. onChanged passes each
 * value to the function, and equality and hashing follow the wrapped function.
 */
package app.mvi;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public LambdaObserverAdapter(final FragmentLifecycleInit function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(final Object o) {
        function.invoke(o);
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = false;
        // Two adapters are equal when they wrap equal functions. LiveData compares observers this
        // way, so wrapping the same function twice counts as the same observer.
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            b = Intrinsics.areEqual(this.function, ((FunctionAdapter) o).getFunctionDelegate());
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
