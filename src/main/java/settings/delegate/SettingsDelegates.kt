package settings.delegate

import app.auth.SessionManager
import app.cast2.CastController
import com.dravotra.core.auth.User
import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.sollevel.profile.domain.settings.store.SettingsStore
import live.sollevel.profile.domain.settings.store.SettingsStoreHost
import mvi.Bootstrapper
import mvi.Executor2

/**
 * A settings store delegate for edit intents, in the form the delegates write it (intent first);
 * the executor's delegate call hands on to it.
 */
interface IntentDelegate :
    Bootstrapper<SettingsStore.EditAction, SettingsStore.State, SettingsStoreHost.SettingsResult, SettingsStore.Effect> {

    suspend fun executeIntent(
        action: SettingsStore.EditAction,
        storeContext: SuspendDelegationExecutor<
            SettingsStore.EditAction, *, SettingsStore.State, SettingsStoreHost.SettingsResult, SettingsStore.Effect>,
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun executeIntent(
        context: SuspendDelegationExecutor<in SettingsStore.EditAction, *, SettingsStore.State, SettingsStoreHost.SettingsResult, SettingsStore.Effect>,
        intent: SettingsStore.EditAction,
    ) = executeIntent(
        intent,
        context as SuspendDelegationExecutor<
            SettingsStore.EditAction, *, SettingsStore.State, SettingsStoreHost.SettingsResult, SettingsStore.Effect>,
    )
}

/**
 * A settings store delegate for the store's actions (GetTogglesStatus), action first.
 */
interface ActionDelegate :
    Executor2<SettingsStore.Action, SettingsStore.State, SettingsStoreHost.SettingsResult, SettingsStore.Effect> {

    suspend fun executeAction(
        action: SettingsStore.Action,
        storeContext: SuspendDelegationExecutor<
            *, SettingsStore.Action, SettingsStore.State, SettingsStoreHost.SettingsResult, SettingsStore.Effect>,
    )

    override suspend fun executeAction(
        context: SuspendDelegationExecutor<*, in SettingsStore.Action, SettingsStore.State, SettingsStoreHost.SettingsResult, SettingsStore.Effect>,
        action: SettingsStore.Action,
    ) {
        @Suppress("UNCHECKED_CAST")
        executeAction(
            action,
            context as SuspendDelegationExecutor<
                *, SettingsStore.Action, SettingsStore.State, SettingsStoreHost.SettingsResult, SettingsStore.Effect>,
        )
    }
}

/** The current user as InitTogglesStatusDelegate reads it. */
internal suspend fun SessionManager.fetchUser2(refresh: Boolean) = fetchUser(refresh)

/** The user's new-stream mail and push flags under the names InitTogglesStatusDelegate reads. */
internal val User.isMailNotificationsEnabled: Boolean
    get() = mailNotificationsEnabled

internal val User.isMobilePushNotificationsEnabled: Boolean
    get() = mobilePushNotificationsEnabled

/** SwitchPlaybackTogglesDelegate's PiP switch: turns the player's external PiP on or off. */
internal suspend fun CastController.connect(enabled: Boolean) = setEnabledExternalPip(enabled)

/** SwitchPlaybackTogglesDelegate's background playback switch. */
internal suspend fun CastController.disconnect(enabled: Boolean) = setEnabledBackgroundPlayback(enabled)
