/*
 * Reacts to the device-auth store's Authorize intent by collecting the auth channel as a flow with
 * collectLatest, so each new emission cancels handling of the previous one and runs
 * AuthorizeIntentCoroutine with the store context. Any other intent completes at once with Unit.
 */
package auth.flow;

import app.auth.UserEventSource;
import app.deviceauth.store.DeviceAuthStore;
import com.dravotra.mvi.common.SuspendDelegationExecutor;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;

public final class AuthEffectHandler implements AuthActor {
    public final UserEventSource authChannel;

    public AuthEffectHandler(UserEventSource userEventSource) {
        // The constructor rejects a null channel before storing it, so executeIntent can call
        // asFlow without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userEventSource, "authChannel");
        this.authChannel = userEventSource;
    }

    /**
     * Only Authorize intents run AuthorizeIntentCoroutine through the auth channel. Every other intent
     * returns at once.
     */
    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, DeviceAuthStore.Intent2 intent, kotlin.coroutines.Continuation continuation) {
        if (intent instanceof DeviceAuthStore.Intent2.Authorize) {
            Object result = FlowKt.collectLatest((kotlinx.coroutines.flow.Flow) this.authChannel.asFlow(), new AuthorizeIntentCoroutine(storeContext), continuation);
            // COROUTINE_SUSPENDED must be handed back unchanged so the caller suspends; any other
            // result from collectLatest is replaced by Unit.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
