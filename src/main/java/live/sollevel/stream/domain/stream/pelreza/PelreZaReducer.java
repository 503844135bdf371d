package live.sollevel.stream.domain.stream.pelreza;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Reducer;

/**
 * Pure reducer: builds a new State from the current one for each Result and never mutates the
 * input.
 */
public final class PelreZaReducer implements Reducer {
    @Override
    public final Object reduce(Object o, Object o1) {
        PelreZaStore.State state = (PelreZaStore.State) o;
        PelreZaStoreFactory.Result message = (PelreZaStoreFactory.Result) o1;
        // Both arguments must be non-null.
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(message, "result");
        PelreZaStore.State.TabState tabState = state.getTabState();
        if (message instanceof PelreZaStoreFactory.Result.UpdateDescriptionAndClipsEnabled) {
            // TabState mask 4 keeps the third tab field, so updating description and clips leaves
            // the mentions status as it was.
            return PelreZaStore.State.copy(state, false, false, false, PelreZaStore.State.TabState.copy(tabState, ((PelreZaStoreFactory.Result.UpdateDescriptionAndClipsEnabled) message).descriptionEnabled, ((PelreZaStoreFactory.Result.UpdateDescriptionAndClipsEnabled) message).clipsEnabled, false, 4), 31);
        } else if (message instanceof PelreZaStoreFactory.Result.SetIsMentionsStatus) {
            // TabState mask 3 keeps the first two tab fields, so only the mentions status changes.
            // The false arguments in the masked slots are ignored.
            return PelreZaStore.State.copy(state, false, false, false, PelreZaStore.State.TabState.copy(tabState, false, false, ((PelreZaStoreFactory.Result.SetIsMentionsStatus) message).isMentions, 3), 31);
        } else {
            if (message instanceof PelreZaStoreFactory.Result.ResetState) {
                // ResetState passes null for the tab state and leaves clear only the mask bit of
                // the field it resets. All other fields keep their values.
                return PelreZaStore.State.copy(state, false, false, false, null, 61);
            }
            if (message instanceof PelreZaStoreFactory.Result.UpdateFullScreenState) {
                // The mask bits that are set keep the current values. Each branch clears only the
                // bits of the fields it replaces.
                return PelreZaStore.State.copy(state, ((PelreZaStoreFactory.Result.UpdateFullScreenState) message).isFullScreen, false, false, null, 51);
            }
            if (message instanceof PelreZaStoreFactory.Result.ChatExpanded) {
                return PelreZaStore.State.copy(state, false, ((PelreZaStoreFactory.Result.ChatExpanded) message).chatExpanded, false, null, 55);
            } else if (message instanceof PelreZaStoreFactory.Result.ChangeButtonFixVisible) {
                return PelreZaStore.State.copy(state, false, false, ((PelreZaStoreFactory.Result.ChangeButtonFixVisible) message).buttonFixVisible, null, 47);
            } else {
                // Any Result subtype not listed here throws, so every new Result needs its own
                // branch.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
