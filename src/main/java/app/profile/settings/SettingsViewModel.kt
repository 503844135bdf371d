/*
 * Connects the settings store to its view through DefaultStoreBinder. Each store effect is
 * re-emitted as the same-named SettingsEffect carrying the same data.
 */
package app.profile.settings

import app.config2.ConfigProvider
import app.mvi.DefaultStoreBinder
import events.ChannelEmitter
import live.sollevel.profile.domain.settings.store.SettingsStore

/**
 * Binds the settings store to SettingsViewImpl and hands the store's effects on as SettingsEffect.
 */
class SettingsViewModel(
    store: SettingsStore,
    dispatchersProvider: ConfigProvider,
) : DefaultStoreBinder<SettingsStore.EditAction, SettingsStore.State, SettingsStore.Effect, SettingsViewImpl>(
    store,
    dispatchersProvider,
) {

    val effects = ChannelEmitter<SettingsEffect>(0)

    override fun onLabel(label: SettingsStore.Effect) {
        // The when covers both store effect kinds, mapping each one to a single emit.
        when (label) {
            is SettingsStore.Effect.ShowError -> effects.emit(SettingsEffect.ShowError(label.description))
            SettingsStore.Effect.ShowAlertPipDisabledInSystem -> effects.emit(SettingsEffect.ShowAlertPipDisabledInSystem)
        }
    }
}
