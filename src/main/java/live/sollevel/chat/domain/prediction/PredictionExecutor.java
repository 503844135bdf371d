/*
 * Binds the generic executor contract to the prediction store's signal, state, result and effect
 * types.
 */
package live.sollevel.chat.domain.prediction;

import mvi.Executor2;

public interface PredictionExecutor extends Executor2<PredictionStore.Signal, PredictionStore.State, PredictionStoreComponent.PredictionStoreResult, PredictionStore.Effect> {
}
