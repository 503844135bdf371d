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
        intent: SubscriptionListingStore.Intent,
        context: StoreContext<SubscriptionListingStore.Intent, *, SubscriptionListingStore.State, SubscriptionListingStoreFactory.Effect, SubscriptionListingStore.Navigation>
    ) {
        // Only RecordClick is handled here. Every other intent is ignored.
        when(intent) {
            is SubscriptionListingStore.Intent.RecordClick -> {
                val videoId = VideoId.RecordId(intent.blog.id)
                // The record id is stored before navigation is published, so it is already saved
                // when the navigation is emitted.
                videoManager.saveVideoId(videoId)
                context.publish(SubscriptionListingStore.Navigation.RecordStreamNavigation(intent.blog))
            }
            else -> Unit
        }
    }

    override suspend fun <Intent : Any, Action : Any, State : Any, Effect : Any, Navigation : Any> execute(
        context: StoreContext<Intent, Action, State, Effect, Navigation>,
        intent: Intent
    ) {
        // Throws ClassCastException if the store passes an intent of another type.
        val castedIntent = intent as SubscriptionListingStore.Intent
        // Generic arguments are erased, so this cast checks only that the value is a StoreContext.
        val castedContext = context as StoreContext<SubscriptionListingStore.Intent, *, SubscriptionListingStore.State, SubscriptionListingStoreFactory.Effect, SubscriptionListingStore.Navigation>
        executeIntent(castedIntent, castedContext)
    }
}
