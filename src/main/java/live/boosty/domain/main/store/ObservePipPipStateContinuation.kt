/*
 * Mirror of ObservePipExecuteActionContinuation: collects the position flow and, on each emission,
 * samples the current player state, publishing the internal PiP effect only when that state is
 * true.
 */
package live.boosty.domain.main.store

import connection.ConnectionState
import flows.collectEach
import live.boosty.domain.main.store.StreamPlayerActionHandler as ObservePipRepositoryDelegate
import kotlinx.coroutines.CoroutineScope
import live.boosty.domain.main.store.MainStoreFactory.MainStoreMessage
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

internal suspend fun CoroutineScope.ObservePipPipStateContinuation(
    storeContext: StoreContext<*, MainStore.Action, MainStore.State, MainStoreMessage, MainStore.Effect>,
    streamPlayerActionHandler: ObservePipRepositoryDelegate
) {
    streamPlayerActionHandler.streamPlayerRepository.getPosition().collectEach { pipState ->
        val playerState =
            streamPlayerActionHandler.streamPlayerRepository.getPlayerState().value
        // Only reported while the player state flag is set
        if (playerState) {
            // The first argument is always true at this point; for example, a position of
            // UNCONNECTED publishes ChangeInternalPipEnabled(true, false).
            storeContext.publish(
                MainStore.Effect.ChangeInternalPipEnabled(playerState, pipState != ConnectionState.UNCONNECTED)
            )
        }
    }
}
