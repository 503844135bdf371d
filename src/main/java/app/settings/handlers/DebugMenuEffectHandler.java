/*
 * Debug menu store handler whose intent and action entry points both return Unit at once. Neither
 * dispatches, publishes nor touches the store context, so no intent or action changes debug menu
 * state through it.
 */
package app.settings.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import live.sollevel.domain.store.DebugMenuIntentStoreContract;
import live.sollevel.domain.store.DebugMenuStore;
import live.sollevel.domain.store.DebugMenuStoreContract;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class DebugMenuEffectHandler implements DebugMenuIntentStoreContract, DebugMenuStoreContract {
    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, DebugMenuStore.Intent intent, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor storeContext, DebugMenuStore.Action obj, Continuation continuation) {
        DebugMenuStore.Action action = (DebugMenuStore.Action) obj;
        return Unit.INSTANCE;
    }
}
