/*
 * One-argument callback that unboxes a Number to int and dispatches ChangeExpanded with it through
 * the holder. A fractional value is truncated by intValue, and a non-Number throws
 * ClassCastException.
 */
package prediction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.prediction.PredictionStore;

public final class SelectedPointsHandler extends Lambda implements Function1 {
    public final PredictionViewHolder holder;

    public SelectedPointsHandler(PredictionViewHolder predictionViewHolder) {
        super(1);
        this.holder = predictionViewHolder;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int value = ((Number) obj).intValue();
        this.holder.dispatchEvent(new PredictionStore.Action.ChangeExpanded(value));
        return Unit.INSTANCE;
    }
}
