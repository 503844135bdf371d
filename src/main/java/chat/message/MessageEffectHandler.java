/*
 * Turns two reply-related chat events into store actions. A Reply event sends a ChatAction.Reply
 * carrying the event's message, and ClearReplyDialog sends ChatAction.ClearState. Every other
 * event completes at once with Unit.
 */
package chat.message;

import app.chat.effects.ChatEventEffect;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class MessageEffectHandler implements ChatEventEffect {

    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext,
                               ChatStore.Event obj,
                               Continuation continuation) {
        ChatStore.Event event = (ChatStore.Event) obj;
        if (event instanceof ChatStore.Event.Reply) {
            Object result = storeContext.send(new ChatStore2.ChatAction.Reply(((ChatStore.Event.Reply) event).getMessage()), continuation);
            // The send result is returned only when it is the suspension marker, so the caller
            // suspends until the action is taken; otherwise Unit is returned.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        // ClearReplyDialog is a singleton, so equality with its INSTANCE identifies it.
        if (Intrinsics.areEqual(event, ChatStore.Event.ClearReplyDialog.INSTANCE)) {
            Object result = storeContext.send(ChatStore2.ChatAction.ClearState.instance, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
