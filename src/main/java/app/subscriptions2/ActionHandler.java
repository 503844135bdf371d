/*
 * Adapts the typed Bootstrapper contract of the subscription listing store to one untyped execute
 * method. Implementations receive each action as Object and use instanceof checks to pick the
 * kinds they handle.
 */
package app.subscriptions2;

import mvi.Bootstrapper;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStoreFactory;

public interface ActionHandler extends Bootstrapper<SubscriptionListingStore.Action, SubscriptionListingStore.State, SubscriptionListingStoreFactory.SubscriptionListingResult, SubscriptionListingStore.Navigation> {

    Object execute(com.dravotra.mvi.common.SuspendDelegationExecutor storeContext, Object action, kotlin.coroutines.Continuation continuation);

    /**
     * Passes the store context, action and continuation straight through and returns execute's
     * result, which may be the coroutine suspension marker.
     */
    @Override
    default Object executeIntent(com.dravotra.mvi.common.SuspendDelegationExecutor storeContext, SubscriptionListingStore.Action action, kotlin.coroutines.Continuation continuation) {
        return execute(storeContext, action, continuation);
    }
}
