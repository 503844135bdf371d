/*
 * No-argument callback that dispatches OpenMoreDetailsAction through the holder. It is set as the
 * more-details click on the prediction results layout.
 */
package prediction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.prediction.PredictionStore;

public final class MoreDetailsClickHandler extends Lambda implements Function0 {
    public final PredictionViewHolder holder;

    public MoreDetailsClickHandler(PredictionViewHolder predictionViewHolder) {
        super(0);
        this.holder = predictionViewHolder;
    }

    @Override // Function0
    public final Object invoke() {
        this.holder.dispatchEvent(PredictionStore.Action.OpenMoreDetailsAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
