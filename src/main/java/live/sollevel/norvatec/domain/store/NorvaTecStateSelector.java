/*
 * Hands back a NorvaTecStore's current state unchanged through one shared function object. Unlike
 * the subscriptions state filter, it strips nothing from the state.
 */
package live.sollevel.norvatec.domain.store;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NorvaTecStateSelector extends Lambda<NorvaTecStore.State> implements Function1<NorvaTecStore, NorvaTecStore.State> {

    /**
     * Arity 1 matches the single store argument of Function1.
     */
    public static final NorvaTecStateSelector INSTANCE = new NorvaTecStateSelector(1);

    @Override
    public final NorvaTecStore.State invoke(NorvaTecStore norvaTecStore) {
        NorvaTecStore registerStateMachine = norvaTecStore;
        Intrinsics.checkNotNullParameter(registerStateMachine, "$this$register");
        return (NorvaTecStore.State) registerStateMachine.getState();
    }

    public NorvaTecStateSelector(int arity) {
        super(arity);
    }
}
