package live.sollevel.chat.domain.prediction.enterbet;

import mvi.IntentExecutor;

/**
 * Binds the intent executor to this store's Intent2, State, EnterBetResult and Effect types.
 */
public interface EnterBetIntentStoreApi
        extends IntentExecutor<EnterBetStore.Intent2, EnterBetStore.State, EnterBetStoreComponent.EnterBetResult, EnterBetStore.Effect> {
}
