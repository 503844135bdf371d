/*
 * A two-argument function that returns Boolean true when an old and a new decision state hold
 * decisions with the same id. PredictionViewHolder passes it first to createDiffItemCallback, so
 * list rows are matched across updates by decision id.
 */
package prediction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.prediction.PredictionStore;

public final class DecisionIdComparator extends Lambda implements Function2 {
    public static final DecisionIdComparator INSTANCE = new DecisionIdComparator(2);

    public DecisionIdComparator(int arity) {
        super(arity);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        PredictionStore.DecisionState decisionState = (PredictionStore.DecisionState) obj;
        PredictionStore.DecisionState decisionState2 = (PredictionStore.DecisionState) obj2;
        Intrinsics.checkNotNullParameter(decisionState, "oldItem");
        Intrinsics.checkNotNullParameter(decisionState2, "newItem");
        return Boolean.valueOf(decisionState.getDecision().getId() == decisionState2.getDecision().getId());
    }
}
