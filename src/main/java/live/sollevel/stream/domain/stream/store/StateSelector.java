/*
 * Provides a shared one-argument function that takes a StreamStore and returns its current state
 * as StreamStore.State.
 */
package live.sollevel.stream.domain.stream.store;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.arkivanov.mvikotlin.core.store.Store;

// Reads the current state of a registered StreamStore.
public final class StateSelector extends Lambda implements Function1 {
    public static final StateSelector INSTANCE = new StateSelector(1);

    public StateSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException when the argument is not a StreamStore.
        Store receiver = (StreamStore) o;
        Intrinsics.checkNotNullParameter(receiver, "$this$register");
        return (StreamStore.State) receiver.getState();
    }
}
