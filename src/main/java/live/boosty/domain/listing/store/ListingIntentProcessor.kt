/*
 * Maps each listing intent to a one-shot store effect, using the video ID source or the session
 * where an intent needs them. Opening a record saves its ID before the effect is published. The
 * hide-channel alert first asks the session for a user; if none is found, every auth channel event
 * goes to ExecuteIntentCoroutine. Intents not matched below publish nothing.
 */
package live.boosty.domain.listing.store

import com.dravotra.core.auth.User
import live.sollevel.managers.video.VideoId
import video.sources.VideoIdSource
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.auth.AuthEventSource
import app.auth.SessionManager

internal class ListingIntentProcessor(
    private val videoManager: VideoIdSource,
    private val authChannel: AuthEventSource<*>,
    private val userManager: SessionManager,
) : ListingStoreEngine {
    override suspend fun executeIntent(
        store: StoreContext<in ListingStore.Intent, *, ListingStore.State, ListingStoreProvider.ListingResult, ListingStore.Effect>,
        intent: ListingStore.Intent,
    ) {
        when (intent) {
            is ListingStore.Intent.OpenStreamClick -> {
                store.publish(ListingStore.Effect.OpenStreamEffect(blog = intent.blog))
            }
            is ListingStore.Intent.OpenRecordStreamClick -> {
                // The record's server ID is saved as a record video ID first, so it is stored by
                // the time OpenRecordStreamEffect is published.
                val videoId = VideoId.RecordId(intent.record.serverId)
                videoManager.saveVideoId(videoId)
                store.publish(ListingStore.Effect.OpenRecordStreamEffect(record = intent.record))
            }
            is ListingStore.Intent.OpenMoreBottomSheetClick -> {
                // Only the blog URL and the owner's display name go into the effect, not the whole
                // blog object.
                store.publish(
                    ListingStore.Effect.OpenMoreBottomSheetEffect(
                        blogUrl = intent.blog.blogUrl,
                        displayName = intent.blog.owner.displayName,
                    ),
                )
            }
            is ListingStore.Intent.OpenHideChannelAlertClick -> {
                // With refresh = false the session returns the user it already holds; a null
                // result leads to waiting on the auth channel.
                val user = userManager.fetchUser(refresh = false)
                if (user == null) {
                    // Not signed in: show the alert once the auth channel reports a user
                    authChannel.asFlow().collect {
                        ExecuteIntentCoroutine(store = store, intent = intent)(it as result.Result<User?, *>)
                    }
                } else {
                    store.publish(
                        ListingStore.Effect.OpenHideChannelAlertEffect(
                            blogUrl = intent.blogUrl,
                            displayName = intent.displayName,
                        ),
                    )
                }
            }
            is ListingStore.Intent.Back -> {
                // Back is answered with an explicit NoEffect rather than falling into the empty
                // branch below.
                store.publish(ListingStore.Effect.NoEffect)
            }
            else -> {
            }
        }
    }
}
