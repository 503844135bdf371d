/*
 * Turns a StreamClick action into StreamNavigation carrying the clicked blog and leaves every
 * other action unhandled.
 */
package app.subscriptions2;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;

public final class ItemEffect implements ActionHandler {
    @Override
    public final Object execute(SuspendDelegationExecutor storeContext, Object action, Continuation continuation) {
        if (action instanceof SubscriptionListingStore.Action.StreamClick) {
            // Other actions, and a navigate call that completes without suspending, both yield
            // Unit; only the suspension marker is returned as is.
            Object result = storeContext.navigate(new SubscriptionListingStore.Navigation.StreamNavigation(((SubscriptionListingStore.Action.StreamClick) action).blog), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
