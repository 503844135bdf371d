/*
 * Adapts the typed Executor2 contract for subscription listing effects to one untyped execute
 * method; implementations such as BlocksChannelEffect test the effect's class themselves.
 */
package app.subscriptions2;

import mvi.Executor2;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStoreFactory;

public interface EffectHandler extends Executor2<SubscriptionListingStore.Effect, SubscriptionListingStore.State, SubscriptionListingStoreFactory.SubscriptionListingResult, SubscriptionListingStore.Navigation> {

    Object execute(com.dravotra.mvi.common.SuspendDelegationExecutor storeContext, Object effect, kotlin.coroutines.Continuation continuation);

    /**
     * Delegates to execute with the same arguments and returns its result unchanged, including a
     * suspension marker.
     */
    @Override
    default Object executeAction(com.dravotra.mvi.common.SuspendDelegationExecutor storeContext, SubscriptionListingStore.Effect effect, kotlin.coroutines.Continuation continuation) {
        return execute(storeContext, effect, continuation);
    }
}
