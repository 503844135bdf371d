package live.sollevel.chat.domain.prediction.enterbet;

import mvi.IntentExecutor;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;

/**
 * Binds the intent executor to this store's Intent2, State, EnterBetResult and Effect types.
 */
public interface EnterBetIntentStoreApi
        extends IntentExecutor<EnterBetStore.Intent2, EnterBetStore.State, EnterBetStoreComponent.EnterBetResult, EnterBetStore.Effect> {
}
