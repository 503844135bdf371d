/*
 * A two-argument function that compares an old and a new decision state. It returns a singleton
 * marker chosen by which of the decision, the expanded flag or the vote flag changed, or null.
 */
package prediction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.prediction.PredictionStore;

public final class DecisionChangePayloadFactory extends Lambda implements Function2 {
    public static final DecisionChangePayloadFactory INSTANCE = new DecisionChangePayloadFactory(2);

    public DecisionChangePayloadFactory(int arity) {
        super(arity);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        PredictionStore.DecisionState decisionState = (PredictionStore.DecisionState) obj;
        PredictionStore.DecisionState decisionState2 = (PredictionStore.DecisionState) obj2;
        Intrinsics.checkNotNullParameter(decisionState, "oldItem");
        Intrinsics.checkNotNullParameter(decisionState2, "newItem");
        PredictionStore.Decision decision = decisionState.getDecision();
        PredictionStore.Decision decision2 = decisionState2.getDecision();
        boolean decisionsEqual = Intrinsics.areEqual(decision, decision2);
        boolean oldCanVote = decisionState.getCanVote();
        boolean oldExpanded = decisionState.isExpanded();
        boolean newCanVote = decisionState2.getCanVote();
        boolean newExpanded = decisionState2.isExpanded();
        // Three comparisons pick the result. A changed decision with expanded and canVote
        // unchanged gives StoreActionHandler.INSTANCE. The same decision with only canVote changed
        // gives PredictionConstants.INSTANCE. The same decision with expanded changed, canVote
        // either way, gives DecisionSelectPayload.INSTANCE. Anything else gives null, including a
        // decision change together with a flag change, or no change at all. Example: old (d,
        // expanded=false, canVote=true) and new (d, true, true) yields
        // DecisionSelectPayload.INSTANCE.
        return (decisionsEqual || oldExpanded != newExpanded || oldCanVote != newCanVote) ? (!Intrinsics.areEqual(decision, decision2) || oldExpanded != newExpanded || oldCanVote == newCanVote) ? (!Intrinsics.areEqual(decision, decision2) || (oldExpanded == newExpanded && oldCanVote == newCanVote)) ? null : DecisionSelectPayload.INSTANCE : PredictionConstants.INSTANCE : StoreActionHandler.INSTANCE;
    }
}
