/*
 * Seeds the settings toggles on a GetTogglesStatus action. Two cast controller flows are collected
 * in coroutines on the store scope, and each emitted Boolean is dispatched as a status result. The
 * current user's mail and push flags are read once and dispatched directly. Any other action is
 * ignored.
 */
package settings.delegate

import app.auth.SessionManager
import kotlinx.coroutines.flow.collectLatest as collectFlow
import live.sollevel.profile.domain.settings.store.SettingsStore
import live.sollevel.profile.domain.settings.store.SettingsStoreHost
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.cast2.CastController
import kotlinx.coroutines.launch

/**
 * Задача: инициализация переключателей ([SettingsStore.State]) из моделей.
 *
 *  */
class InitTogglesStatusDelegate(
    private val playerManagerRepository: CastController,
    private val userManager: SessionManager,
) : ActionDelegate {

    override suspend fun executeAction(
        action: SettingsStore.Action,
        storeContext: StoreContext<
                *,
                SettingsStore.Action,
                SettingsStore.State,
                SettingsStoreHost.SettingsResult,
                SettingsStore.Effect>
    ) {
        when (action) {
            is SettingsStore.Action.GetTogglesStatus -> {
                // This is launched rather than collected inline, so the open-ended collection does
                // not block the method. Each value from getDuration becomes the PiP enabled
                // status.
                storeContext.scope.launch {
                    playerManagerRepository.getDuration().collectFlow { isEnabled ->
                        storeContext.dispatch(SettingsStoreHost.SettingsResult.UpdateIsPipEnabledStatus(isEnabled))
                    }
                }

                // Runs concurrently with the first collector, and neither has to emit before the
                // user statuses below are dispatched.
                storeContext.scope.launch {
                    playerManagerRepository.getVolumeState().collectFlow { isEnabled ->
                        storeContext.dispatch(SettingsStoreHost.SettingsResult.UpdateIsBackgroundPlaybackEnabledStatus(isEnabled))
                    }
                }

                val currentUser = userManager.fetchUser2(false)
                // A null user gives false for both flags, because only an explicit true passes the
                // == true check.
                storeContext.dispatch(
                    SettingsStoreHost.SettingsResult.UpdateMailNotificationsStatus(currentUser?.isMailNotificationsEnabled == true)
                )
                storeContext.dispatch(
                    SettingsStoreHost.SettingsResult.UpdateMobilePushStatus(currentUser?.isMobilePushNotificationsEnabled == true)
                )
            }
            else -> return
        }
    }

}
