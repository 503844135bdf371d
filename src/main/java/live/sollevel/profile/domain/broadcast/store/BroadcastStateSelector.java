/*
 * Singleton one-argument function that returns a BroadcastStore's current State and throws if the
 * store passed in is null. The arity of 1 passed to Lambda matches the single parameter of invoke.
 */
package live.sollevel.profile.domain.broadcast.store;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BroadcastStateSelector extends Lambda<BroadcastStore.State> implements Function1<BroadcastStore, BroadcastStore.State> {
    public static final BroadcastStateSelector INSTANCE = new BroadcastStateSelector(1);

    @Override
    public final BroadcastStore.State invoke(BroadcastStore broadcastStore) {
        BroadcastStore register = broadcastStore;
        Intrinsics.checkNotNullParameter(register, "$this$register");
        return (BroadcastStore.State) register.getState();
    }

    public BroadcastStateSelector(int arity) {
        super(arity);
    }
}
