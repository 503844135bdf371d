/*
 * Saves the smile-animation flag to preferences, then publishes it to the in-memory state.
 */
package app.settings

import androidx.core.content.edit

class SmileAnimationEnabledSetter(
    private val settings: SettingsStore2,
    private val enabled: Boolean
) {
    fun setEnabled() {
        // commit = true writes the preference synchronously, so the new value is stored before
        // observers see it.
        settings.prefs.edit(commit = true) {
            putBoolean("is_smile_animation_enabled", enabled)
        }
        settings.smileAnimationEnabled.value = enabled
    }
}
