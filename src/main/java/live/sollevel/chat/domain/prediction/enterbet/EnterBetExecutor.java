package live.sollevel.chat.domain.prediction.enterbet;

import com.dravotra.coroutines.DispatchersProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;

/**
 * Adds nothing to SuspendDelegationExecutor. Intents and effects are handled only by the delegate sets passed
 * in.
 */
public final class EnterBetExecutor extends SuspendDelegationExecutor<EnterBetStore.Intent, EnterBetStore.Action, EnterBetStore.State, EnterBetStoreComponent.EnterBetResult, EnterBetStore.Effect> {

    public EnterBetExecutor(DispatchersProvider coroutinesDispatchers, Set intentDelegates, Set effectDelegates) {
        super(coroutinesDispatchers, intentDelegates, effectDelegates);
    }
}
