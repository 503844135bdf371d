/*
 * Turns a Report chat event into a ShowSuccess effect carrying the report's description, published
 * through the store context; every other event is ignored and returns Unit.
 */
package app.chat.effects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.vkplay.chat.domain.chat.ChatStore;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class ModerationEffect implements ChatEventEffect {
    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, ChatStore.Event obj, Continuation continuation) {
        Object publishEffect;
        ChatStore.Event event = (ChatStore.Event) obj;
        if (event instanceof ChatStore.Event.Report) {
            publishEffect = storeContext.publishEffect(new ChatStore.Effect.ShowSuccess(((ChatStore.Event.Report) event).getDescription()), continuation);
            // If publishing suspends, the marker is returned so the coroutine resumes this call
            // later.
            if (publishEffect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return publishEffect;
            }
        }
        return Unit.INSTANCE;
    }
}
