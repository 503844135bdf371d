/*
 * Binds the four settings switches to the store. render copies each status and its edit-enabled
 * flag from the state onto the switch and keeps that state. Each switch's change listener turns a
 * change into the matching edit action, and the kept state lets it skip changes that only echo the
 * state.
 */
package app.profile.settings

import app.mvi.MviView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import live.sollevel.commonui.app.views.ButtonWithSwitch
import live.sollevel.profile.domain.settings.store.SettingsStore
import live.vkplay.profile.databinding.FragmentSettingsBinding

/**
 * The settings toggles: each switch shows its status from the state, is enabled while no edit of it
 * runs, and a tap sends the matching edit action with the new value.
 */
class SettingsViewImpl(
    private val bindingProvider: () -> FragmentSettingsBinding,
) : BaseMviView<SettingsStore.State, SettingsStore.EditAction>(),
    MviView<SettingsStore.State, SettingsStore.EditAction> {

    /**
     * This is null until the first render, so any change before then is always sent.
     */
    private var model: SettingsStore.State? = null

    init {
        val binding = bindingProvider()
        // A switch set by render to the value the state already holds sends nothing.
        bindToggle(binding.mobilePush, { it.isMobilePushNotificationsEnabledStatus }) {
            SettingsStore.EditAction.EditMobilePushNotifications(it)
        }
        bindToggle(binding.mailNotifications, { it.isMailNotificationsEnabledStatus }) {
            SettingsStore.EditAction.EditMailNotifications(it)
        }
        bindToggle(binding.backgroundPlayback, { it.isBackgroundPlaybackEnabledStatus }) {
            SettingsStore.EditAction.EditEnabledBackgroundPlayback(it)
        }
        bindToggle(binding.pip, { it.isPipEnabledStatus }) {
            SettingsStore.EditAction.EditEnabledPip(it)
        }
    }

    private fun bindToggle(
        view: ButtonWithSwitch,
        status: (SettingsStore.State) -> Boolean,
        action: (Boolean) -> SettingsStore.EditAction,
    ) {
        view.setOnCheckedChangeListener { _, isChecked ->
            val current = model
            // For example, with mobile push on in the state, render setting the switch on again
            // dispatches nothing. A tap that turns it off sends
            // EditMobilePushNotifications(false).
            if (current == null || status(current) != isChecked) {
                dispatch(action(isChecked))
            }
        }
    }

    override fun render(model: SettingsStore.State) {
        // The state is stored before the switches are set, so any listener call caused by
        // setSwitchChecked compares against the new state.
        this.model = model
        val binding = bindingProvider()
        binding.mobilePush.setSwitchChecked(model.isMobilePushNotificationsEnabledStatus)
        binding.mobilePush.setSwitchEnabled(model.isMobilePushEditEnabled)
        binding.mailNotifications.setSwitchChecked(model.isMailNotificationsEnabledStatus)
        binding.mailNotifications.setSwitchEnabled(model.isMailNotificationsEditEnabled)
        binding.backgroundPlayback.setSwitchChecked(model.isBackgroundPlaybackEnabledStatus)
        binding.backgroundPlayback.setSwitchEnabled(model.isBackgroundPlaybackEditEnabled)
        binding.pip.setSwitchChecked(model.isPipEnabledStatus)
        binding.pip.setSwitchEnabled(model.isPipEditEnabled)
    }
}
