/*
 * One-argument callback that wraps the decision it receives in an OpenBottomSheetBet action and
 * sends it through the holder's dispatchEvent. PredictionViewHolder hands it to the row delegate
 * builder, so selecting a list row reaches the store.
 */
package prediction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.prediction.PredictionStore;

public final class DecisionSelectHandler extends Lambda implements Function1 {
    public final PredictionViewHolder holder;

    public DecisionSelectHandler(PredictionViewHolder predictionViewHolder) {
        super(1);
        this.holder = predictionViewHolder;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        PredictionStore.Decision decision = (PredictionStore.Decision) obj;
        Intrinsics.checkNotNullParameter(decision, "it");
        this.holder.dispatchEvent(new PredictionStore.Action.OpenBottomSheetBet(decision));
        return Unit.INSTANCE;
    }
}
