package live.sollevel.chat.domain.prediction.enterbet;

import mvi.ActionExecutor;

/**
 * Binds the action executor to this store's Action, State, EnterBetResult and Effect types.
 */
public interface EnterBetStoreApi
        extends ActionExecutor<EnterBetStore.Action, EnterBetStore.State, EnterBetStoreComponent.EnterBetResult, EnterBetStore.Effect> {
}
