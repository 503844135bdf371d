/*
 * Saves the time-sending-message flag to preferences, then publishes it to the in-memory state.
 */
package app.settings

import androidx.core.content.edit

class TimeSendingMessageEnabledSetter(
    private val settings: SettingsStore2,
    private val enabled: Boolean
) {
    fun setEnabled() {
        // The synchronous commit runs before the observable value is updated, so readers never get
        // ahead of storage.
        settings.prefs.edit(commit = true) {
            putBoolean("is_time_sending_message_enabled", enabled)
        }
        settings.timeSendingMessageEnabled.value = enabled
    }
}
