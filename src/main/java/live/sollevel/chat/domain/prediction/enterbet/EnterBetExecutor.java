package live.sollevel.chat.domain.prediction.enterbet;

import app.config2.ConfigProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;

/**
 * Adds nothing to SuspendDelegationExecutor. Intents and effects are handled only by the delegate sets passed
 * in.
 */
public final class EnterBetExecutor extends SuspendDelegationExecutor<EnterBetStore.Intent2, EnterBetStore.Action, EnterBetStore.State, EnterBetStoreComponent.EnterBetResult, EnterBetStore.Effect> {

    public EnterBetExecutor(ConfigProvider coroutinesDispatchers, Set intentDelegates, Set effectDelegates) {
        super(coroutinesDispatchers, intentDelegates, effectDelegates);
    }
}
