package subscriptions.delegate

import app.listprocessing.ListProcessor
import live.sollevel.subscriptions.domain.SubscriptionsBlock
import live.sollevel.subscriptions.domain.store.SubscriptionsStore
import live.sollevel.subscriptions.domain.store.SubscriptionsStoreFactory
import store.StoreContext

/**
 * Handles only ShowAll; any other action is ignored, with nothing processed or dispatched.
 */
internal class ShowAllDelegate(
    private val subscriptionListingChannel: ListProcessor
) : ActionHandler<SubscriptionsStore.Action> {
    override suspend fun executeIntent(
        action: SubscriptionsStore.Action,
        context: StoreContext<
            in SubscriptionsStore.Action,
            *,
            SubscriptionsStore.State,
            SubscriptionsStoreFactory.SubscriptionsMessage,
            SubscriptionsStore.Effect
        >
    ) {
        if (action is SubscriptionsStore.Action.ShowAll) {
            // A key with no block in state yields null, which falls to the else branch, so nothing
            // is dispatched.
            val block = context.state.blocks.blocks[action.blockKey]
            when (block) {
                is SubscriptionsBlock.LiveStreams -> {
                    // The block's blogs go to the processor before the effect is dispatched; the
                    // effect carries only the key's id, not the list.
                    subscriptionListingChannel.process(block.blogs)
                    context.dispatch(SubscriptionsStore.Effect.ShowAll(action.blockKey.id))
                }

                is SubscriptionsBlock.OfflineBlogs -> {
                    subscriptionListingChannel.process(block.blogs)
                    context.dispatch(SubscriptionsStore.Effect.ShowAll(action.blockKey.id))
                }

                is SubscriptionsBlock.RecommendedStreams -> {
                    subscriptionListingChannel.process(block.blogs)
                    context.dispatch(SubscriptionsStore.Effect.ShowAll(action.blockKey.id))
                }

                // History has its own screen and needs no listing
                is SubscriptionsBlock.HistoryStreams -> {
                    context.dispatch(SubscriptionsStore.Effect.ShowAllHistoryViews)
                }

                else -> Unit
            }
        }
    }
}
