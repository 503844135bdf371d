/*
 * Waits a fixed five seconds, then dispatches UpdateButtonsInfoEnabled(false) so the store turns
 * the buttons info off.
 */
package live.vkplay.stream.domain.stream.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.stream.domain.stream.store.StreamStore
import live.sollevel.stream.domain.stream.store.StreamStoreFactory

class StartJobCoroutine(
    private val store: StoreContext<*, StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(5000L)
        // Skips the dispatch if the caller's scope was cancelled while the delay was running.
        if (scope.isActive) {
            store.dispatch(StreamStoreFactory.StoreAction.UpdateButtonsInfoEnabled(false))
        }
    }
}
