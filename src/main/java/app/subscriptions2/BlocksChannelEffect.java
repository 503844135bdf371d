/*
 * Handles the listing store's None effect by collecting the list processor's event flow. Each
 * event goes to a LoadBlocksSuspendLambda bound to the store context, until the flow completes or
 * the coroutine is cancelled. Any other effect returns Unit at once.
 */
package app.subscriptions2;

import app.listprocessing.ListProcessor;
import com.dravotra.mvi.common.SuspendDelegationExecutor;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;

public final class BlocksChannelEffect implements EffectHandler {
    public final ListProcessor blocksChannel;

    public BlocksChannelEffect(ListProcessor blocksChannel) {
        Intrinsics.checkNotNullParameter(blocksChannel, "blocksChannel");
        this.blocksChannel = blocksChannel;
    }

    @Override
    public final Object execute(SuspendDelegationExecutor storeContext, Object effect, Continuation continuation) {
        if (effect instanceof SubscriptionListingStore.Effect.None) {
            // collectLatest cancels the block still running for an earlier event when a newer one
            // arrives. A COROUTINE_SUSPENDED result is returned as is so the caller suspends; any
            // other result becomes Unit.
            Object result = FlowKt.collectLatest(this.blocksChannel.getEvents(), new LoadBlocksSuspendLambda(storeContext), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
