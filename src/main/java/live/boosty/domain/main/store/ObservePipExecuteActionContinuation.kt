/*
 * Publishes the internal PiP effect each time the player-state flow emits, pairing the emitted
 * state with whether the repository's current position value differs from UNCONNECTED.
 */
package live.boosty.domain.main.store

import connection.ConnectionState
import flows.collectEach
import live.boosty.domain.main.store.StreamPlayerActionHandler as ObservePipRepositoryDelegate
import kotlinx.coroutines.CoroutineScope
import live.boosty.domain.main.store.MainStoreFactory.MainStoreMessage
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

internal suspend fun CoroutineScope.ObservePipExecuteActionContinuation(
    storeContext: StoreContext<*, MainStore.Action, MainStore.State, MainStoreMessage, MainStore.Effect>,
    streamPlayerActionHandler: ObservePipRepositoryDelegate
) {
    // Position is only sampled here, so a change of position alone publishes nothing;
    // ObservePipPipStateContinuation collects that side.
    streamPlayerActionHandler.streamPlayerRepository.getPlayerState().collectEach { playerState ->
        storeContext.publish(
            MainStore.Effect.ChangeInternalPipEnabled(
                playerState,
                streamPlayerActionHandler.streamPlayerRepository.getPosition().value != ConnectionState.UNCONNECTED
            )
        )
    }
}
