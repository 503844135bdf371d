/*
 * Handles the stream-opening events of the main store: OpenStream records the blog args in state
 * and publishes them, while ReopenStream and ResetStream republish whatever args were last stored.
 * All other events fall through untouched.
 */
package live.boosty.domain.main.store

import content.ContentType
import live.boosty.domain.main.store.MainStore.Effect
import live.boosty.domain.main.store.MainStore.Event
import live.boosty.domain.main.store.MainStore.State
import live.boosty.domain.main.store.MainStoreFactory.MainStoreMessage
import live.vkplay.models.presentation.args.blog.ArgsCommon
import mvi.Bootstrapper
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class OpenStreamDelegate : Bootstrapper<Event, State, MainStoreMessage, Effect> {
    suspend fun executeIntent(intent: Event, context: StoreContext<in Event, *, State, MainStoreMessage, Effect>) {
        when (intent) {
            is Event.OpenStream -> {
                // The store is updated before OpenStream is published, so later ReopenStream and
                // ResetStream events find blogArgs set.
                context.dispatch(MainStoreMessage.OpenStream(intent.blogArgs))
                context.publish(MainStore.Effect.OpenStream(intent.blogArgs))
            }
            Event.ReopenStream -> {
                val blogArgs = context.state.blogArgs
                // Until an OpenStream has stored blog args this is null and the event is dropped
                // without any effect.
                if (blogArgs != null) {
                    context.publish(MainStore.Effect.ReOpenStream(blogArgs))
                }
            }
            Event.ResetStream -> {
                val blogArgs = context.state.blogArgs
                if (blogArgs != null) {
                    // Default blog args are reopened as a stream
                    val streamArgs = if (blogArgs is ArgsCommon.BlogArgs.BlogArgsDefault) {
                        // Only blogUrl is carried over and both content-type arguments become
                        // STREAM, so a default blog opened as another content type is reset to a
                        // stream.
                        ArgsCommon.BlogArgs.BlogArgsDefault(blogArgs.blogUrl, ContentType.STREAM, ContentType.STREAM)
                    } else {
                        // Other BlogArgs subtypes are republished exactly as stored.
                        blogArgs
                    }
                    context.publish(MainStore.Effect.ReOpenStream(streamArgs))
                }
            }
            else -> {}
        }
    }

    /**
     * Store-facing entry point; it only swaps the argument order and forwards to the overload
     * above.
     */
    override suspend fun executeIntent(context: StoreContext<in Event, *, State, MainStoreMessage, Effect>, intent: Event) =
        executeIntent(intent, context)
}
