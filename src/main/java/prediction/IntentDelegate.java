package prediction;

import live.sollevel.chat.domain.prediction.PredictionStore;

/**
 * What the prediction panel's tap handlers send their actions through: the panel's view (PredictionViewHolder).
 */
public interface IntentDelegate {
    void dispatch(PredictionStore.Action action);
}
