/*
 * Debounces auth cancellation: a cancel that arrives while auth is in progress schedules a state
 * clear and an Empty OAuth emission after a remotely configured delay, and a reset drops the
 * scheduled one. The job field is the only state, and it holds at most one pending wait at a time.
 */
package live.boosty.domain.main.store

import app.auth.OAuthResultFlow
import app.auth.OAuthState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.boosty.domain.main.store.MainStoreFactory.MainStoreMessage
import mvi.Bootstrapper
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteInt

/**
 * Обработка сброса авторизации - с задержкой устанавливаем состояние пользователя в начальное
 *
 * Событие: [MainStore.Event.CancelAuth]
 */
internal class CancelAuthDelegate(
    private val sezamAuthChannel: OAuthResultFlow,
    private val featureManager: ConfigValueReader,
) : Bootstrapper<MainStore.Event, MainStore.State, MainStoreMessage, MainStore.Effect> {

    /**
     * Pending delayed clear; null until the first cancel is scheduled.
     */
    private var job: Job? = null

    override suspend fun executeIntent(
        context: StoreContext<in MainStore.Event, *, MainStore.State, MainStoreMessage, MainStore.Effect>,
        event: MainStore.Event,
    ) {
        if (event is MainStore.Event.ResetAuth) {
            job?.cancel()
        }
        if (event is MainStore.Event.CancelAuth && context.state.authState.authProcess) {
            sendAuthError(context)
        }
    }

    private suspend fun sendAuthError(context: StoreContext<in MainStore.Event, *, MainStore.State, MainStoreMessage, MainStore.Effect>) {
        // The delay, in milliseconds, is read from remote config on every cancel, so a config
        // change applies to the next cancel.
        val authDebounceDelay = featureManager.readIntValue(RemoteInt.AuthCancelDebounce.Instance, false).toLong()
        // Cancelling first restarts the wait on repeated cancels, so only the latest cancel clears
        // the state.
        job?.cancel()
        job = context.scope.launch {
            delay(authDebounceDelay)
            context.dispatch(MainStoreMessage.AuthCleared.INSTANCE)
            sezamAuthChannel.emitState(OAuthState.Empty.instance)
        }
    }
}
