/*
 * Turns listing intents into one-shot effects, mostly by passing the intent's data straight into
 * an effect. OpenRecord also registers the record with the record manager, and Load checks for a
 * stored user first. Load publishes Loaded only when a user is stored; otherwise it starts the
 * auth request and publishes nothing.
 */
package live.boosty.domain.listing.store

import com.dravotra.core.auth.AuthChannel
import com.dravotra.core.auth.UserManager
import com.dravotra.mvi.common.SuspendDelegationExecutor
import coroutines.collectFlow
import live.boosty.domain.listing.store.ListingStore.Effect
import live.boosty.domain.listing.store.ListingStore.Intent
import live.boosty.domain.listing.store.ListingStore.State
import live.boosty.domain.stream.recordmanager.RecordId
import live.boosty.domain.stream.recordmanager.RecordManager

internal class OpenStreamDelegate(
    private val recordManager: RecordManager,
    private val authChannel: AuthChannel,
    private val userManager: UserManager,
) : ListingIntentHandler {

    override suspend fun SuspendDelegationExecutor<
            in Intent,
            *,
            State,
            ListingExecutor.Action,
            Effect>.executeIntent(intent: Intent) {
        // Intents not matched below are ignored.
        when (intent) {
            is Intent.Filter -> publish(Effect.Filter(intent.filter))
            is Intent.OpenRecord -> {
                // The record is opened through the manager before RecordOpened is published, using
                // only its id.
                recordManager.openRecord(RecordId(intent.record.id))
                publish(Effect.RecordOpened(intent.record))
            }

            is Intent.OpenBlog -> publish(Effect.ShowBlog(intent.blog.blogUrl, intent.blog.owner.name))
            is Intent.Load -> {
                val user = userManager.getUser(false)
                // With no stored user, no Loaded effect is published for this intent; the same
                // intent must come again after signing in.
                if (user == null) {
                    // Not signed in: go through the auth flow instead
                    authChannel.requestAuth().collectFlow()
                } else {
                    publish(Effect.Loaded(intent.blogUrl, intent.streamId))
                }
            }

            is Intent.Retry -> {
                // Retry carries no data; the effect only signals the view.
                publish(Effect.Retry)
            }

            else -> Unit
        }
    }
}
