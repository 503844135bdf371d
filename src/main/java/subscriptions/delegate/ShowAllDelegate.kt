/*
 * Handles the ShowAll action in the subscriptions store: it looks up the block of the requested
 * type in the current state, hands that block's blogs to the list processor and publishes an
 * effect with the type's title. A history block instead publishes a separate effect with no title
 * and no processing. Other actions and other block types do nothing.
 */
package subscriptions.delegate

import app.listprocessing.ListProcessor
import live.sollevel.subscriptions.domain.SubscriptionsBlock
import live.sollevel.subscriptions.domain.store.SubscriptionsStore
import live.sollevel.subscriptions.domain.store.SubscriptionsStoreFactory
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

/**
 * The processor receives the blogs of whichever block is being shown in full.
 */
internal class ShowAllDelegate(
    private val subscriptionListingChannel: ListProcessor
) : mvi.Bootstrapper<SubscriptionsStore.Action, SubscriptionsStore.State, SubscriptionsStoreFactory.SubscriptionsMessage, SubscriptionsStore.Effect> {
    override suspend fun executeIntent(
        context: StoreContext<
            in SubscriptionsStore.Action,
            *,
            SubscriptionsStore.State,
            SubscriptionsStoreFactory.SubscriptionsMessage,
            SubscriptionsStore.Effect
        >,
        action: SubscriptionsStore.Action,
    ) {
        // Any other action returns without processing anything or publishing an effect.
        if (action is SubscriptionsStore.Action.ShowAll) {
            // If the lookup yields null, it matches none of the type branches and falls to else,
            // so nothing is sent.
            val block = context.state.blocks.byType[action.type]
            when (block) {
                is SubscriptionsBlock.LiveStreams -> {
                    // The block's blogs go to the processor before the effect is dispatched; the
                    // effect carries only the type's title, not the list.
                    subscriptionListingChannel.process(block.blogs)
                    context.publish(SubscriptionsStore.Effect.ShowAll(action.type.titleRes))
                }

                is SubscriptionsBlock.OfflineBlogs -> {
                    // Same order as for live streams: processor first, then the title effect.
                    subscriptionListingChannel.process(block.blogs)
                    context.publish(SubscriptionsStore.Effect.ShowAll(action.type.titleRes))
                }

                is SubscriptionsBlock.RecommendedStreams -> {
                    subscriptionListingChannel.process(block.blogs)
                    context.publish(SubscriptionsStore.Effect.ShowAll(action.type.titleRes))
                }

                // History has its own screen and needs no listing
                is SubscriptionsBlock.HistoryStreams -> {
                    // Unlike the three branches above, nothing is processed here.
                    context.publish(SubscriptionsStore.Effect.ShowAllHistoryViews)
                }

                else -> Unit
            }
        }
    }
}
