/*
 * Content-equality check used in diffing. It returns true only when the decision, the expanded
 * flag, the vote flag and the points icon URL all match. If only the URL differs, the rows count
 * as changed, and DecisionChangePayloadFactory returns null for that pair because it ignores the
 * URL.
 */
package prediction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.prediction.PredictionStore;

public final class DecisionStateContentComparator extends Lambda implements Function2 {
    public static final DecisionStateContentComparator INSTANCE = new DecisionStateContentComparator(2);

    public DecisionStateContentComparator(int arity) {
        super(arity);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        PredictionStore.DecisionState decisionState = (PredictionStore.DecisionState) obj;
        PredictionStore.DecisionState decisionState2 = (PredictionStore.DecisionState) obj2;
        Intrinsics.checkNotNullParameter(decisionState, "oldItem");
        Intrinsics.checkNotNullParameter(decisionState2, "newItem");
        return Boolean.valueOf(Intrinsics.areEqual(decisionState.getDecision(), decisionState2.getDecision()) && decisionState.isExpanded() == decisionState2.isExpanded() && decisionState.getCanVote() == decisionState2.getCanVote() && Intrinsics.areEqual(decisionState.getPointsIconUrl(), decisionState2.getPointsIconUrl()));
    }
}
