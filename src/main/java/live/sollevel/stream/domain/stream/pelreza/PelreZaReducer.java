/*
 * Computes the next PelreZaStore state from the current one and a PelreZaStoreFactory.Result. Each
 * branch builds a new state through copy and passes every untouched field straight from the old
 * state. The two tab messages also rebuild the nested TabState through its own copy. The
 * full-screen message that FullScreenIntentExecutor dispatches is handled here, and so are the
 * chat, button and reset messages.
 */
package live.sollevel.stream.domain.stream.pelreza;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Reducer;

public final class PelreZaReducer implements Reducer {
    /**
     * Both arguments are cast before the null checks, so a wrong type fails with a cast error,
     * while a null fails the check after the cast.
     */
    @Override
    public final Object reduce(Object o, Object o1) {
        PelreZaStore.State state = (PelreZaStore.State) o;
        PelreZaStoreFactory.Result message = (PelreZaStoreFactory.Result) o1;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(message, "result");
        // Read once and reused: branches that do not touch the tabs pass this same TabState object
        // on unchanged.
        PelreZaStore.State.TabState tabState = state.getTabState();
        if (message instanceof PelreZaStoreFactory.Result.UpdateDescriptionAndClipsEnabled) {
            // Updating description and clips leaves the mentions status as it was.
            return state.copy(state.getArgs(), state.isChatLoading(), state.isFullScreen(), state.getChatExpanded(), state.getButtonFixVisible(), tabState.copy(((PelreZaStoreFactory.Result.UpdateDescriptionAndClipsEnabled) message).descriptionEnabled, ((PelreZaStoreFactory.Result.UpdateDescriptionAndClipsEnabled) message).clipsEnabled, tabState.isMentions()));
        } else if (message instanceof PelreZaStoreFactory.Result.SetIsMentionsStatus) {
            // Only the mentions status changes.
            return state.copy(state.getArgs(), state.isChatLoading(), state.isFullScreen(), state.getChatExpanded(), state.getButtonFixVisible(), tabState.copy(tabState.getDescriptionEnabled(), tabState.getClipsEnabled(), ((PelreZaStoreFactory.Result.SetIsMentionsStatus) message).isMentions));
        } else {
            if (message instanceof PelreZaStoreFactory.Result.ResetState) {
                // ResetState clears only the chat-loading flag. All other fields keep their values.
                return state.copy(state.getArgs(), false, state.isFullScreen(), state.getChatExpanded(), state.getButtonFixVisible(), tabState);
            }
            if (message instanceof PelreZaStoreFactory.Result.UpdateFullScreenState) {
                // Each branch replaces only its own fields; a full-screen change also collapses the
                // chat.
                return state.copy(state.getArgs(), state.isChatLoading(), ((PelreZaStoreFactory.Result.UpdateFullScreenState) message).isFullScreen, false, state.getButtonFixVisible(), tabState);
            }
            if (message instanceof PelreZaStoreFactory.Result.ChatExpanded) {
                // Only chatExpanded is replaced; unlike a full-screen change, expanding or
                // collapsing the chat leaves isFullScreen as it was.
                return state.copy(state.getArgs(), state.isChatLoading(), state.isFullScreen(), ((PelreZaStoreFactory.Result.ChatExpanded) message).chatExpanded, state.getButtonFixVisible(), tabState);
            } else if (message instanceof PelreZaStoreFactory.Result.ChangeButtonFixVisible) {
                return state.copy(state.getArgs(), state.isChatLoading(), state.isFullScreen(), state.getChatExpanded(), ((PelreZaStoreFactory.Result.ChangeButtonFixVisible) message).buttonFixVisible, tabState);
            } else {
                // Reached by any Result subclass that has no branch above, so each new subclass
                // needs a matching branch here.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
