/*
 * Reducer for the box part of the chat state. Each BoxAction subtype produces a copy of
 * ChatStore.State with one box field replaced: the campaign list, the per-item progress, the
 * loading flag or the received flag. Both reduce overloads delegate to the static reduceBoxAction,
 * so all four cases live in one place.
 */
package chat.state.reducer;

import app.reducers.ViewingSettingsReducer;


import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;

import kotlin.Unit;

import com.arkivanov.mvikotlin.core.store.Reducer;

public final class StateReducer implements Reducer {
    public static ChatStore.State reduceBoxAction(ChatStore.State state, ChatStore2.ChatAction.BoxAction result) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");

        ChatStore.State copy;
        // A full campaign list replaces the stored one as it is.
        if (result instanceof ChatStore2.ChatAction.BoxAction.UpdateBoxCampaignList) {
            copy = ChatStore.State.copy(
                    state, null, null, null, null, null, null, null,
                    false, false, null, false, 0, false, null,
                    0L, null, false, null, false, null, false, false,
                    null, null, null, null, false, false, null,
                    false, false, null, 0, ((ChatStore2.ChatAction.BoxAction.UpdateBoxCampaignList) result).boxCampaignProgressList,
                    false, false, -1, 27
            );

        } else if (result instanceof ChatStore2.ChatAction.BoxAction.UpdateBoxCampaignProgress) {
            // The current list is copied before replaceAll so the previous state's list is left
            // unchanged. ViewingSettingsReducer, given the action, is applied to each stored
            // entry, which keeps the list's length and order. A null boxesInfoList throws here.
            ArrayList list = new ArrayList((Collection) state.boxesInfoList);
            list.replaceAll(new ViewingSettingsReducer(1, result));

            Unit unit = Unit.INSTANCE;
            copy = ChatStore.State.copy(
                    state, null, null, null, null, null, null, null,
                    false, false, null, false, 0, false, null,
                    0L, null, false, null, false, null, false, false,
                    null, null, null, null, false, false, null, false,
                    false, null, 0, list, false, false, -1, 27
            );

        } else if (result instanceof ChatStore2.ChatAction.BoxAction.LoadingChanged) {
            // Only the loading flag comes from the action.
            copy = ChatStore.State.copy(
                    state, null, null, null, null, null, null, null,
                    false, false, null, false, 0, false, null,
                    0L, null, false, null, false, null, false,
                    false, null, null, null, null, false, false, null,
                    false, false, null, 0, null, ((ChatStore2.ChatAction.BoxAction.LoadingChanged) result).isLoading, false, -1, 23
            );

        } else {
            // Any BoxAction subtype beyond these four throws NoWhenBranchMatchedException instead
            // of returning the state unchanged.
            if (!(result instanceof ChatStore2.ChatAction.BoxAction.ChangeBoxReceived)) {
                throw new NoWhenBranchMatchedException();
            }
            copy = ChatStore.State.copy(
                    state, null, null, null, null, null, null, null,
                    false, false, null, false, 0, false, null,
                    0L, null, false, null, false, null, false,
                    false, null, null, null, null, false, false, null,
                    false, false, null, 0, null, false, ((ChatStore2.ChatAction.BoxAction.ChangeBoxReceived) result).received, -1, 15
            );
        }
        return copy;
    }

    /**
     * Typed entry point. The Object overload below casts its arguments and throws
     * ClassCastException on any other state or action type.
     */
    public final ChatStore.State reduce(ChatStore.State state, ChatStore2.ChatAction.BoxAction result) {
        return reduceBoxAction(state, result);
    }

    @Override
    public final Object reduce(Object o, Object o1) {
        return reduceBoxAction((ChatStore.State) o, (ChatStore2.ChatAction.BoxAction) o1);
    }
}
