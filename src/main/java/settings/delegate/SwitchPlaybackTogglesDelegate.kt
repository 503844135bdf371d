/*
 * Handles the two playback toggle edits. For each one, an editing flag is dispatched as false, the
 * cast controller is called with the requested value, and the flag is dispatched as true once that
 * suspend call returns. Other edit actions do nothing.
 */
package settings.delegate

import android.content.Context
import live.sollevel.profile.domain.settings.store.SettingsStore
import live.sollevel.profile.domain.settings.store.SettingsStoreHost
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.cast2.CastController

/**
 * Задача: переключение PiP и фонового воспроизведения с обновлением статуса редактирования.
 *
 *  */
class SwitchPlaybackTogglesDelegate(
    private val context: Context,
    private val playerManagerRepository: CastController,
) : IntentDelegate {

    override suspend fun executeIntent(
        action: SettingsStore.EditAction,
        storeContext: StoreContext<
                SettingsStore.EditAction,
                *,
                SettingsStore.State,
                SettingsStoreHost.SettingsResult,
                SettingsStore.Effect>
    ) {
        when (action) {
            is SettingsStore.EditAction.EditEnabledPip -> {
                // The state holds false for the whole connect call and becomes true only after the
                // call returns.
                storeContext.dispatch(SettingsStoreHost.SettingsResult.UpdatePipEditing(false))
                playerManagerRepository.connect(action.enabled)
                storeContext.dispatch(SettingsStoreHost.SettingsResult.UpdatePipEditing(true))
                // The alert effect is published only when the toggle is turned on and
                // isCastAvailable returns true for this context. Turning the toggle off never
                // shows it.
                if (action.enabled && playerManagerRepository.isCastAvailable(context)) {
                    storeContext.publish(SettingsStore.Effect.ShowAlertPipDisabledInSystem)
                }
            }
            is SettingsStore.EditAction.EditEnabledBackgroundPlayback -> {
                // Uses the same false, call, true sequence as the PiP branch, here around
                // disconnect, and publishes no effect.
                storeContext.dispatch(SettingsStoreHost.SettingsResult.UpdateBackgroundPlaybackEditing(false))
                playerManagerRepository.disconnect(action.enabled)
                storeContext.dispatch(SettingsStoreHost.SettingsResult.UpdateBackgroundPlaybackEditing(true))
            }
            else -> return
        }
    }

}
