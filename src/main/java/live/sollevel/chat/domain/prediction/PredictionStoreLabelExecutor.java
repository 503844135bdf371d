/*
 * Binds the generic bootstrapper contract to the prediction store's action, state, result and
 * effect types.
 */
package live.sollevel.chat.domain.prediction;

import mvi.Bootstrapper;

public interface PredictionStoreLabelExecutor extends Bootstrapper<PredictionStore.Action, PredictionStore.State, PredictionStoreComponent.PredictionStoreResult, PredictionStore.Effect> {
}
