/*
 * Watches connectivity and, each time the connection reports connected, publishes a player retry
 * when the current blog is live content whose stream is online.
 */
package app.stream.delegate

import content.ContentType
import flows.collectEach
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.sollevel.stream.domain.stream.store.StreamStore
import live.sollevel.stream.domain.stream.store.StreamStoreFactory
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

internal suspend fun ConnectionHandleDelegate.ConnectionHandleDelegateAction(
    context: StoreContext<*, StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>,
) {
    connectivityManager.connectionState().collectEach { isConnected ->
        if (isConnected) {
            val state = context.getWeightProgress().getState()
            val args = state.blogArgs
            // Only default blog args with a non-STREAM content type count as not live, so a
            // default VIDEO-type blog is skipped while any other args qualify.
            val isLive = !(args is ArgsCommon.BlogArgs.BlogArgsDefault && args.contentType != ContentType.STREAM)
            // A missing blog or stream counts as offline.
            val isOnline = state.blog?.stream?.isOnline ?: false
            if (isLive && isOnline)
                context.publish(StreamStore.StoreCommand.RetryPlayer)
        }
    }
}
