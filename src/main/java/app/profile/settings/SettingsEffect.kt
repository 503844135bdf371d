package app.profile.settings

import com.dravotra.core.strings.ResourceString

/**
 * One-off effects of the settings screen, made by SettingsViewModel from the store's effects.
 */
sealed class SettingsEffect {

    data class ShowError(val description: ResourceString) : SettingsEffect()

    data object ShowAlertPipDisabledInSystem : SettingsEffect()
}
