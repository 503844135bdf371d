/*
 * Vote-area tap handler that passes the decision from the state captured at bind time to the
 * selection callback.
 */
package prediction;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.prediction.PredictionStore;

public final class VoteLayoutTapHandler extends Lambda implements Function1 {
    public final Function1<PredictionStore.Decision, Unit> $onDecisionClick;
    public final PredictionStore.DecisionState $decisionState;

    public VoteLayoutTapHandler(Function1<? super PredictionStore.Decision, Unit> function1, PredictionStore.DecisionState decisionState) {
        super(1);
        this.$onDecisionClick = (Function1<PredictionStore.Decision, Unit>) function1;
        // The state is fixed when the handler is made, so a tap reports the decision this view was
        // last bound with, not any newer one.
        this.$decisionState = decisionState;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LinearLayout) obj, "it");
        PredictionStore.Decision decision = this.$decisionState.getDecision();
        this.$onDecisionClick.invoke(decision);
        return Unit.INSTANCE;
    }
}
