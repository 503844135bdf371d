/*
 * Applies bet-entry results by copying the state with one or two fields changed; pointsIconUrl,
 * blogUrl and decision are carried over in every branch.
 */
package live.sollevel.chat.domain.prediction.enterbet;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.dravotra.commonui.views.ActionState;
import com.arkivanov.mvikotlin.core.store.Reducer;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;

public final class EnterBetReducer implements Reducer<EnterBetStore.State, EnterBetStoreComponent.EnterBetResult> {

    /**
     * Creates a new instance of state with the result applied.
     */
    @Override
    public EnterBetStore.State reduce(EnterBetStore.State state, EnterBetStoreComponent.EnterBetResult result) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof EnterBetStoreComponent.EnterBetResult.ChangeBet) {
            // Text that is not an integer, including empty or out-of-range input, counts as 0.
            Integer intOrNull = StringsKt.toIntOrNull(((EnterBetStoreComponent.EnterBetResult.ChangeBet) result).bet);
            int intValue = intOrNull != null ? intOrNull.intValue() : 0;
            int pointsCount = state.getPointsCount();
            // Marks the input incorrect only for a positive bet above the balance, such as "150"
            // with 100 points; "abc" or "-5" are not flagged, though they still make the action
            // unavailable.
            boolean exceedsPoints = intValue > 0 && intValue > pointsCount;

            ActionState actionState = state.getActionState();
            // a running action keeps its state while the bet is edited
            if (actionState != ActionState.IN_PROGRESS) {
                // Availability needs a bet from 1 to pointsCount; with 100 points, "100" is
                // AVAILABLE and "0" is NOT_AVAILABLE.
                if (intValue > 0 && intValue <= pointsCount) {
                    actionState = ActionState.AVAILABLE;
                } else {
                    actionState = ActionState.NOT_AVAILABLE;
                }
            }
            return state.copy(state.getPointsIconUrl(), state.getPointsCount(), state.getBlogUrl(), state.getDecision(), actionState, exceedsPoints);

        }
        if (result instanceof EnterBetStoreComponent.EnterBetResult.Reset) {
            // Reset disables the action and marks the input incorrect without touching the points
            // count.
            return state.copy(state.getPointsIconUrl(), state.getPointsCount(), state.getBlogUrl(), state.getDecision(), ActionState.NOT_AVAILABLE, true);
        }
        if (result instanceof EnterBetStoreComponent.EnterBetResult.ChangeActionState) {
            return state.copy(state.getPointsIconUrl(), state.getPointsCount(), state.getBlogUrl(), state.getDecision(), ((EnterBetStoreComponent.EnterBetResult.ChangeActionState) result).actionState, state.getInputIsIncorrect());
        }
        if (result instanceof EnterBetStoreComponent.EnterBetResult.UpdatePointsCount) {
            // Only the balance changes; availability and the incorrect flag are not re-checked
            // against it until the next ChangeBet.
            return state.copy(state.getPointsIconUrl(), ((EnterBetStoreComponent.EnterBetResult.UpdatePointsCount) result).pointsCount, state.getBlogUrl(), state.getDecision(), state.getActionState(), state.getInputIsIncorrect());
        }

        throw new NoWhenBranchMatchedException();
    }
}
