/*
 * Runs a suspending job that collects the delegate's video channel flow and hands each emission,
 * along with the store, to a VideoIdCollector.
 */
package app.streaminfo.delegate

import live.sollevel.streaminfo.domain.store.StreamInfoMessages
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import app.store.StoreContext

class ExecuteActionSuspend(
    private val delegate: LoadVideoInfoDelegate,
    private val store: StoreContext<
        *,
        in StreamInfoStore.StreamInfoAction,
        StreamInfoStore.State,
        StreamInfoMessages.Message,
        StreamInfoStore.StreamInfoLabel
    >,
) {
    suspend operator fun invoke() {
        // Suspends for as long as the channel flow keeps emitting.
        delegate.videoChannel.observe().collect(VideoIdCollector(store, delegate))
    }
}
