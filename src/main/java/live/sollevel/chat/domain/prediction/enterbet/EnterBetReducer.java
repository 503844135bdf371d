package live.sollevel.chat.domain.prediction.enterbet;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.dravotra.commonui.views.ActionState;
import com.arkivanov.mvikotlin.core.store.Reducer;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;

/**
 * Maps each EnterBetResult onto a copy of the enter-bet state.
 */
public final class EnterBetReducer implements Reducer<EnterBetStore.State, EnterBetStoreComponent.EnterBetResult> {

    /**
     * Creates a new instance of state with the result applied.
     */
    @Override
    public EnterBetStore.State reduce(EnterBetStore.State state, EnterBetStoreComponent.EnterBetResult result) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof EnterBetStoreComponent.EnterBetResult.ChangeBet) {
            // Empty, non-numeric or out-of-int-range text parses to null and counts as 0, so such
            // a bet is never available.
            Integer intOrNull = StringsKt.toIntOrNull(((EnterBetStoreComponent.EnterBetResult.ChangeBet) result).bet);
            int intValue = intOrNull != null ? intOrNull.intValue() : 0;
            int pointsCount = state.pointsCount;
            // Example: with 100 points, "150" sets the flag and gives NOT_AVAILABLE, "50" gives
            // AVAILABLE, and "0" gives NOT_AVAILABLE without the flag.
            boolean exceedsPoints = intValue > 0 && intValue > pointsCount;

            ActionState actionState = state.actionState;
            // a running action keeps its state while the bet is edited
            if (actionState != ActionState.IN_PROGRESS) {
                if (intValue > 0 && intValue <= pointsCount) {
                    actionState = ActionState.AVAILABLE;
                } else {
                    actionState = ActionState.NOT_AVAILABLE;
                }
            }
            return EnterBetStore.State.copy$default(state, 0, actionState, exceedsPoints, 15);

        }
        if (result instanceof EnterBetStoreComponent.EnterBetResult.Reset) {
            return EnterBetStore.State.copy$default(state, 0, ActionState.NOT_AVAILABLE, true, 15);
        }
        if (result instanceof EnterBetStoreComponent.EnterBetResult.ChangeActionState) {
            return EnterBetStore.State.copy$default(state, 0, ((EnterBetStoreComponent.EnterBetResult.ChangeActionState) result).actionState, false, 47);
        }
        if (result instanceof EnterBetStoreComponent.EnterBetResult.UpdatePointsCount) {
            return EnterBetStore.State.copy$default(state, ((EnterBetStoreComponent.EnterBetResult.UpdatePointsCount) result).pointsCount, null, false, 61);
        }

        // Any other result subtype ends in an exception, so a new subtype must be handled above.
        throw new NoWhenBranchMatchedException();
    }
}
