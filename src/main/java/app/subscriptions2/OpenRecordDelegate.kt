/*
 * Handles the record-click action for the subscription listing. The generic execute entry casts
 * its arguments to the listing store's types and passes them to executeIntent. For a RecordClick,
 * it saves the record's server id as a RecordId through the video id source and then publishes
 * navigation to the record. Every other action does nothing.
 */
package app.subscriptions2

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import video.sources.VideoIdSource
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore
import live.boosty.domain.listing.subscriptions.SubscriptionListingStoreFactory
import live.sollevel.managers.video.VideoId

class OpenRecordDelegate(
    private val videoManager: VideoIdSource
) : ActionHandler {

    suspend fun executeIntent(
        intent: SubscriptionListingStore.Action,
        context: StoreContext<SubscriptionListingStore.Action, *, SubscriptionListingStore.State, SubscriptionListingStoreFactory.SubscriptionListingResult, SubscriptionListingStore.Navigation>
    ) {
        when(intent) {
            is SubscriptionListingStore.Action.RecordClick -> {
                val videoId = VideoId.RecordId(intent.record.serverId)
                // The id is saved before the navigation is published, so it is already stored by
                // the time navigation goes out.
                videoManager.saveVideoId(videoId)
                context.publish(SubscriptionListingStore.Navigation.RecordStreamNavigation(intent.record))
            }
            else -> Unit
        }
    }

    override suspend fun execute(
        context: StoreContext<*, *, *, *, *>,
        intent: Any
    ): Any? {
        // An intent that is not a SubscriptionListingStore.Action throws ClassCastException here.
        val castedIntent = intent as SubscriptionListingStore.Action
        // The type arguments of this cast are not checked at runtime. Only the class of the
        // context is checked.
        val castedContext = context as StoreContext<SubscriptionListingStore.Action, *, SubscriptionListingStore.State, SubscriptionListingStoreFactory.SubscriptionListingResult, SubscriptionListingStore.Navigation>
        // executeIntent returns Unit, and that becomes the result of execute.
        return executeIntent(castedIntent, castedContext)
    }
}
