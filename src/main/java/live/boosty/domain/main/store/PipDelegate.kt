/*
 * Applies the store's PiP events to the CastController and the auth result flow; it keeps no state
 * of its own, and any other event is ignored.
 */
package live.boosty.domain.main.store

import live.boosty.domain.main.store.MainStore.Event
import live.boosty.domain.main.store.MainStore.State
import live.boosty.domain.main.store.MainStoreFactory.MainStoreMessage
import mvi.Bootstrapper as Executor
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.auth.OAuthResultFlow
import app.auth.OAuthState
import app.cast2.CastController

class PipDelegate(
    private val streamPlayerManagerRepository: CastController,
    private val sezamAuthChannel: OAuthResultFlow,
) : Executor<Event, State, MainStoreMessage, MainStore.Effect> {
    suspend fun executeIntent(
        intent: Event,
        context: StoreContext<in Event, *, State, MainStoreMessage, MainStore.Effect>
    ) {
        when (intent) {
            is Event.ChangeInternalPipEnabled -> {
                // The auth flow is reset to its Empty instance only when the event reports
                // authorizationClosed, and this happens before the PiP flag is forwarded.
                if (intent.authorizationClosed) {
                    sezamAuthChannel.emitState(OAuthState.Empty.instance)
                }
                streamPlayerManagerRepository.seekTo(intent.internalPipEnabled)
            }

            is Event.ChangeAppInPip -> {
                // appInPip is always forwarded first, so a closing event still passes its flag
                // before release is called.
                streamPlayerManagerRepository.setSubtitlesEnabled(intent.appInPip)
                if (intent.pipClosed) {
                    streamPlayerManagerRepository.release()
                }
            }

            else -> {}
        }
    }

    override suspend fun executeIntent(
        context: StoreContext<in Event, *, State, MainStoreMessage, MainStore.Effect>,
        intent: Event
    ) = executeIntent(intent, context)

}
