/*
 * Click callback for the second decision's vote layout. It requires a non-null LinearLayout,
 * failing the cast or null check otherwise, and dispatches OpenBetSheetAltAction through the
 * holder without reading the clicked view.
 */
package prediction;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.prediction.PredictionStore;

public final class VoteLayoutClickHandler extends Lambda implements Function1 {
    public final PredictionViewHolder holder;

    public VoteLayoutClickHandler(PredictionViewHolder predictionViewHolder) {
        super(1);
        this.holder = predictionViewHolder;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LinearLayout linearLayout = (LinearLayout) obj;
        Intrinsics.checkNotNullParameter(linearLayout, "it");
        this.holder.dispatchEvent(PredictionStore.Action.OpenBetSheetAltAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
