/*
 * Turns each subscriptions result into store updates. A success first reports whether the list is
 * empty, then splits the blogs into online and offline lists that keep their original order. A
 * failure becomes an ErrorLoadingMessage on the TV build, and on other builds it goes to the
 * delegate's error handling, tagged as the live block.
 */
package subscriptions.delegate

import app.config.AppConfig
import result.Result
import kotlinx.coroutines.flow.FlowCollector
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.subscriptions.domain.store.SubscriptionsStore
import live.sollevel.subscriptions.domain.store.SubscriptionsStoreFactory
import blocks.BlockType
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class SubscriptionsLoadingCollector(
    private val store: StoreContext<*, *, SubscriptionsStore.State,SubscriptionsStoreFactory.SubscriptionsMessage, SubscriptionsStore.Effect>,
    private val delegate: SubscriptionsLoadingDelegate
) : FlowCollector<Result<List<Blog>, FullScreenError>> {

    override suspend fun emit(value: Result<List<Blog>, FullScreenError>) {
        emitSubscriptions(value)
    }

    private suspend fun emitSubscriptions(result: Result<List<Blog>, FullScreenError>) {
        if (result is Result.Success) {
            val blocks = result.value
            // This is emitted before the split lists, so an empty success sends true here and then
            // two empty lists.
            store.emit(SubscriptionsStoreFactory.SubscriptionsMessage.UpdateNoSubscriptionsMessage(blocks.isEmpty()))
            val onlineStream = mutableListOf<Blog>()
            val offlineStream = mutableListOf<Blog>()
            // A blog counts as online only when its stream exists and isOnline is true, and every
            // other blog goes offline. For example, [A online, B offline, C with no stream] gives
            // online [A] and offline [B, C].
            blocks.forEach { blog ->
                if (blog.stream?.isOnline == true) {
                    onlineStream.add(blog)
                } else {
                    offlineStream.add(blog)
                }
            }
            store.emit(SubscriptionsStoreFactory.SubscriptionsMessage.UpdateSubscriptionsMessage(onlineStream,offlineStream))
        }
        if (result is Result.Failure) {
            if (AppConfig.INSTANCE.isTvVersion()) {
                store.emit(SubscriptionsStoreFactory.SubscriptionsMessage.ErrorLoadingMessage(result.error))
            } else {
                delegate.emitError(result.error, store, BlockType.LIVE)
            }
        }
    }
}
