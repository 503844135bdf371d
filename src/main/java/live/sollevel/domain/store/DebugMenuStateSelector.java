/*
 * Singleton one-argument function that takes a debug-menu store and returns its current State. It
 * casts both the argument and the result, and it checks that the argument is not null under the
 * name register.
 */
package live.sollevel.domain.store;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import com.arkivanov.mvikotlin.core.store.Store;

public final class DebugMenuStateSelector extends Lambda implements Function1 {
    public static final DebugMenuStateSelector INSTANCE = new DebugMenuStateSelector(1);

    public DebugMenuStateSelector(int arg) {
        super(arg);
    }

    @Override
    public final Object invoke(Object obj) {
        Store register = (DebugMenuStore) obj;
        Intrinsics.checkNotNullParameter(register, "$this$register");
        return (DebugMenuStore.State) register.getState();
    }
}
