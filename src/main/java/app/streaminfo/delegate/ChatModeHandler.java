/*
 * Handles the chat-state intent by moving the store's chat state one step along a fixed cycle. It
 * persists the new state through ChatTvStateStore and then dispatches ChangeChatState. All other
 * intents are ignored, and the method returns Unit without suspending.
 */
package app.streaminfo.delegate;

import chat.ChatTvState;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.State;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoIntent;
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext;
import com.dravotra.mvi.common.SuspendDelegationExecutor;
import chattv.ChatTvStateStore;

public final class ChatModeHandler implements EventHandler {

    public final ChatTvStateStore sharedPrefManager;

    public ChatModeHandler(ChatTvStateStore sharedPrefManager) {
        this.sharedPrefManager = sharedPrefManager;
    }

    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, StreamInfoIntent streamInfoIntent, Continuation continuation) {
        if (streamInfoIntent instanceof StreamInfoIntent.ChangeChatStateIntent) {
            // Switches to the next chat state in the cycle and remembers it
            ChatTvState chatState;
            // The next state is chosen by the ordinal of the current one: 0 gives
            // CHAT_TRANSPARENT, 1 gives FULLSCREEN and 2 gives CHAT. Any other ordinal throws
            // NoWhenBranchMatchedException, so a new enum constant needs its own case here.
            switch (((State) storeContext.getState()).getChatState().ordinal()) {
                case 0:
                    chatState = ChatTvState.CHAT_TRANSPARENT;
                    break;
                case 1:
                    chatState = ChatTvState.FULLSCREEN;
                    break;
                case 2:
                    chatState = ChatTvState.CHAT;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The new state is saved before the dispatch.
            sharedPrefManager.saveState(chatState);
            // This dispatch takes no continuation and is not awaited, so executeIntent returns
            // Unit straight after it.
            storeContext.dispatch(new StreamInfoStoreContext.StreamInfoAction.ChangeChatState(chatState));
        }
        return Unit.INSTANCE;
    }
}
