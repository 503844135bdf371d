/*
 * Trims the chat message buffer when feature toggles change. On a FeatureTogglesChanged event it
 * reads the current state. If both the toggles and a blog are present, it asks the store to drop
 * old messages. In mentions mode it does so when more than 20 mention messages are held; otherwise
 * when the message count exceeds the toggles' bufferSize. Any other event, or missing toggles or
 * blog, returns Unit without work.
 */
package app.chat.effects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class FeatureToggleEffect implements ChatEventEffect {
    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, ChatStore.Event obj, Continuation continuation) {
        Object executeAction;
        if (((ChatStore.Event) obj) instanceof ChatStore.Event.FeatureTogglesChanged) {
            ChatStore.State state = (ChatStore.State) storeContext.getState.invoke();
            ChatStore.State.FeatureTogglesState featureTogglesState = state.featureTogglesState;
            if (featureTogglesState != null && state.blog != null) {
                if (state.isMentions) {
                    // The mentions cap is fixed at 20, not taken from the toggles; e.g. 21 mention
                    // messages send DeleteOldMentionsMessages, 20 send nothing.
                    if (state.mentionsMessages.size() > 20) {
                        executeAction = storeContext.executeAction(new ChatStore2.ChatAction.DeleteOldMentionsMessages(), continuation);
                        // The suspension marker must be passed back so the caller's coroutine can
                        // resume later; a call that completes at once falls through to Unit.
                        if (executeAction == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return executeAction;
                        }
                    }
                } else {
                    int size = state.messages.size();
                    int messagesLimit = featureTogglesState.bufferSize;
                    // The comparison is strict: e.g. 150 messages with bufferSize 100 sends
                    // DeleteOldMessages(100), while exactly 100 messages sends nothing.
                    if (size > messagesLimit) {
                        executeAction = storeContext.executeAction(new ChatStore2.ChatAction.DeleteOldMessages(messagesLimit), continuation);
                        if (executeAction == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return executeAction;
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
