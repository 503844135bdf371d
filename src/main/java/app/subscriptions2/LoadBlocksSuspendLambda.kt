/*
 * Builds the subscription listing from a list of blogs and hands it to the store in one
 * UpdateBlocks result. Each blog becomes a Stream block when its stream exists and is live, and an
 * Offline block otherwise. The blocks keep the order of the input.
 */
package app.subscriptions2

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.boosty.domain.listing.ListingBlock
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore
import live.boosty.domain.listing.subscriptions.SubscriptionListingStoreFactory
import live.sollevel.models.domain.dashboard.Blog

internal class LoadBlocksSuspendLambda(
    private val store: StoreContext<*, SubscriptionListingStore.Action, SubscriptionListingStore.State, SubscriptionListingStoreFactory.SubscriptionListingResult, SubscriptionListingStore.Navigation>
) : suspend (List<Blog>) -> Unit {

    override suspend fun invoke(blogs: List<Blog>) {
        // An empty blog list still dispatches an update, with an empty block list.
        val blocks = blogs.map { blog ->
            val stream = blog.stream
            // A blog with a null stream counts as offline, the same as one whose stream is not
            // live.
            if (stream != null && stream.isLive) {
                ListingBlock.Stream(blog, false)
            } else {
                ListingBlock.Offline(blog, false)
            }
        }
        // The mapped list is copied into an ArrayList before it is dispatched.
        store.dispatch(SubscriptionListingStoreFactory.SubscriptionListingResult.UpdateBlocks(ArrayList(blocks)))
    }

}
