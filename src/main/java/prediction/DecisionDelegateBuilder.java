/*
 * Supplies the per-holder setup block for a view-binding adapter delegate of decision items. For
 * each view holder it receives, it registers a DecisionItemBinder as that holder's bind callback
 * and hands it the two selection callbacks this builder was made with.
 */
package prediction;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.prediction.PredictionStore;

public final class DecisionDelegateBuilder extends Lambda implements Function1 {
    public final Function1<Integer, Unit> $onIndexSelected;
    public final Function1<PredictionStore.Decision, Unit> $onDecisionSelected;

    public DecisionDelegateBuilder(SelectedPointsHandler selectedPointsHandler, DecisionSelectHandler decisionSelectHandler) {
        super(1);
        this.$onIndexSelected = selectedPointsHandler;
        this.$onDecisionSelected = decisionSelectHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // A new binder is made for each holder, so the binder's own state, such as its pending
        // icon request, belongs to that one holder across all its rebinds.
        adapterViewHolder.bind(new DecisionItemBinder(adapterViewHolder, this.$onIndexSelected, this.$onDecisionSelected));
        return Unit.INSTANCE;
    }
}
