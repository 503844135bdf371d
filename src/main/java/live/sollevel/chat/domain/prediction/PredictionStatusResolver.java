/*
 * Derives the display status from the prediction's server state string and decision count.
 * "active" or "decision" with exactly two or with more than two decisions picks one of the four
 * specific statuses. Every other case, such as an unknown state or a single decision, gives
 * RESULTS.
 */
package live.sollevel.chat.domain.prediction;

import kotlin.jvm.internal.Intrinsics;

import status.PredictionStatus;

public final class PredictionStatusResolver {
    public static final PredictionStatus resolveStatus(PredictionStore.Prediction prediction) {
        Intrinsics.checkNotNullParameter(prediction, "<this>");
        String state = prediction.getState();
        return Intrinsics.areEqual(state, "active") && prediction.getDecisionsList().size() == 2 ? PredictionStatus.TWO_DECISIONS : Intrinsics.areEqual(state, "decision") && prediction.getDecisionsList().size() == 2 ? PredictionStatus.TWO_DECISIONS_AWAIT : Intrinsics.areEqual(state, "active") && prediction.getDecisionsList().size() > 2 ? PredictionStatus.MORE_DECISIONS : Intrinsics.areEqual(state, "decision") && prediction.getDecisionsList().size() > 2 ? PredictionStatus.MORE_DECISIONS_AWAIT : PredictionStatus.RESULTS;
    }
}
