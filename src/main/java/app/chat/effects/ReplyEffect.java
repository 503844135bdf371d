/*
 * Republishes an OpenLink chat event as an OpenLink effect with the same link through the store
 * context; other events do nothing and return Unit.
 */
package app.chat.effects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.vkplay.chat.domain.chat.ChatStore;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class ReplyEffect implements ChatEventEffect {
    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, ChatStore.Event obj, Continuation continuation) {
        Object publishEffect;
        ChatStore.Event event = (ChatStore.Event) obj;
        if (event instanceof ChatStore.Event.OpenLink) {
            publishEffect = storeContext.publishEffect(new ChatStore.Effect.OpenLink(((ChatStore.Event.OpenLink) event).getLink()), continuation);
            // Returning the suspension marker hands control back while the effect is delivered; a
            // publish that completes at once falls through to Unit.
            if (publishEffect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return publishEffect;
            }
        }
        return Unit.INSTANCE;
    }
}
