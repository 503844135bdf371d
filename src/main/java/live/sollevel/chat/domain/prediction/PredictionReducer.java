/*
 * Applies each store result to the prediction state by returning a modified copy. Started and
 * reset results collapse every decision and bar voting, and differ only in how the status is
 * chosen. An expand result toggles one decision and collapses the rest. A prediction update
 * rebuilds the decision states from the new prediction while keeping each one's expansion. A
 * points update replaces only the points count. The prediction itself changes only on an update
 * result.
 */
package live.sollevel.chat.domain.prediction;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import com.arkivanov.mvikotlin.core.store.Reducer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import status.PredictionStatus;

/**
 * Builds a new State for each result. Any other result type throws NoWhenBranchMatchedException.
 */
public final class PredictionReducer implements Reducer<PredictionStore.State, PredictionStoreComponent.PredictionStoreResult> {
    @Override
    public final PredictionStore.State reduce(PredictionStore.State state, PredictionStoreComponent.PredictionStoreResult predictionStoreResult) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(predictionStoreResult, "result");
        if (Intrinsics.areEqual(predictionStoreResult, PredictionStoreComponent.PredictionStoreResult.StartedResult.INSTANCE)) {
            // Any count above two counts as many, while two, one or zero decisions all give the
            // two-decision result status. This status ignores whether the prediction is active.
            PredictionStatus predictionStatus = state.getPrediction().getDecisionsList().size() > 2 ? PredictionStatus.MORE_DECISIONS_RESULT : PredictionStatus.TWO_DECISIONS_RESULT;
            List<PredictionStore.DecisionState> decisionStates = state.getDecisionsStateList();
            ArrayList collapsedStates = new ArrayList(CollectionsKt.collectionSizeOrDefault(decisionStates, 10));
            for (PredictionStore.DecisionState decisionState : decisionStates) {
                // The second and third arguments are the expanded and can-vote flags, so every
                // decision ends collapsed and closed to bids.
                collapsedStates.add(decisionState.copy(decisionState.getDecision(), false, false, decisionState.getPointsIconUrl()));
            }
            return state.copy(state.getPointsIconUrl(), state.getPointsCount(), state.isOwner(), state.getBlogUrl(), state.getPrediction(), predictionStatus, collapsedStates);
        } else if (Intrinsics.areEqual(predictionStoreResult, PredictionStoreComponent.PredictionStoreResult.ResetResult.INSTANCE)) {
            // Unlike a start, the status here comes from the prediction's server state and
            // decision count. For example, an active prediction with three decisions gives
            // MORE_DECISIONS.
            PredictionStatus resolvedStatus = PredictionStatusResolver.resolveStatus(state.getPrediction());
            List<PredictionStore.DecisionState> decisionStates = state.getDecisionsStateList();
            ArrayList collapsedStates = new ArrayList(CollectionsKt.collectionSizeOrDefault(decisionStates, 10));
            for (PredictionStore.DecisionState decisionState : decisionStates) {
                collapsedStates.add(decisionState.copy(decisionState.getDecision(), false, false, decisionState.getPointsIconUrl()));
            }
            return state.copy(state.getPointsIconUrl(), state.getPointsCount(), state.isOwner(), state.getBlogUrl(), state.getPrediction(), resolvedStatus, collapsedStates);
        } else {
            List<PredictionStore.DecisionState> decisionStates = state.getDecisionsStateList();
            if (predictionStoreResult instanceof PredictionStoreComponent.PredictionStoreResult.ChangeExpandedResult) {
                ArrayList expandedStates = new ArrayList(CollectionsKt.collectionSizeOrDefault(decisionStates, 10));
                for (PredictionStore.DecisionState decisionState : decisionStates) {
                    // The matching decision flips its expanded flag and every other one is
                    // collapsed, so at most one stays open when ids are unique. An unknown id
                    // collapses all of them. Voting rights are kept.
                    expandedStates.add(decisionState.getDecision().getId() == ((PredictionStoreComponent.PredictionStoreResult.ChangeExpandedResult) predictionStoreResult).decisionId ? decisionState.copy(decisionState.getDecision(), !decisionState.isExpanded(), decisionState.getCanVote(), decisionState.getPointsIconUrl()) : decisionState.copy(decisionState.getDecision(), false, decisionState.getCanVote(), decisionState.getPointsIconUrl()));
                }
                return state.copy(state.getPointsIconUrl(), state.getPointsCount(), state.isOwner(), state.getBlogUrl(), state.getPrediction(), state.getState(), expandedStates);
            } else if (predictionStoreResult instanceof PredictionStoreComponent.PredictionStoreResult.UpdatePredictionResult) {
                Object match = null;
                PredictionStore.Prediction prediction = ((PredictionStoreComponent.PredictionStoreResult.UpdatePredictionResult) predictionStoreResult).prediction;
                // Both the overall status and each decision's voting check use the incoming
                // prediction, not the one still in state.
                PredictionStatus predictionStatus = PredictionStatusResolver.resolveStatus(prediction);
                List<PredictionStore.Decision> decisions = prediction.getDecisionsList();
                ArrayList newStates = new ArrayList(CollectionsKt.collectionSizeOrDefault(decisions, 10));
                for (PredictionStore.Decision decision : decisions) {
                    // Expansion is carried over by decision id from the old states. Decisions new
                    // to this prediction start collapsed, and old states with no matching decision
                    // are dropped.
                    Iterator<PredictionStore.DecisionState> it = decisionStates.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        Object candidate = it.next();
                        if (((PredictionStore.DecisionState) candidate).getDecision().getId() == decision.getId()) {
                            match = candidate;
                            break;
                        }
                    }
                    PredictionStore.DecisionState existingState = (PredictionStore.DecisionState) match;
                    boolean isExpanded = existingState != null ? existingState.isExpanded() : false;
                    // Searches the new decisions for the first one flagged as previous. The result
                    // is the same on every pass of the outer loop, so the work grows quadratically
                    // with the decision count.
                    Iterator<PredictionStore.Decision> decisionIterator = decisions.iterator();
                    while (true) {
                        if (!decisionIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        Object candidate = decisionIterator.next();
                        if (((PredictionStore.Decision) candidate).getPreviousDecision()) {
                            match = candidate;
                            break;
                        }
                    }
                    PredictionStore.Decision selectedDecision = (PredictionStore.Decision) match;
                    // When no decision is flagged the id is null, and the choice test then passes
                    // for every decision.
                    Integer selectedId = selectedDecision != null ? selectedDecision.getId() : null;
                    // For example, an active prediction with decisions 1, 2 and 3 where 2 is
                    // flagged lets a non-owner vote only on 2. An owner, or a prediction in state
                    // "decision", gets no votes at all.
                    PredictionStatus decisionStatus = PredictionStatusResolver.resolveStatus(prediction);
                    // a decision can be bid on by a viewer while the prediction is active and no other decision was chosen
                    newStates.add(new PredictionStore.DecisionState(decision, isExpanded, !state.isOwner() && (selectedId == null || selectedId.intValue() == decision.getId()) && (decisionStatus == PredictionStatus.MORE_DECISIONS || decisionStatus == PredictionStatus.TWO_DECISIONS), state.getPointsIconUrl()));
                }
                return state.copy(state.getPointsIconUrl(), state.getPointsCount(), state.isOwner(), state.getBlogUrl(), prediction, predictionStatus, newStates);
            } else if (predictionStoreResult instanceof PredictionStoreComponent.PredictionStoreResult.UpdatePointsCountResult) {
                // Everything except the points count is copied across, including the decision
                // states and the status.
                return state.copy(state.getPointsIconUrl(), ((PredictionStoreComponent.PredictionStoreResult.UpdatePointsCountResult) predictionStoreResult).pointsCount, state.isOwner(), state.getBlogUrl(), state.getPrediction(), state.getState(), state.getDecisionsStateList());
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
