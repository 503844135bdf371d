/*
 * Copies the given preferences into an unfrozen MutablePreferences, lets the suspend action edit
 * it, and returns that copy.
 */
package datastore.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class EditState(
    private val action: suspend (MutablePreferences) -> Unit,
) {
    suspend fun invoke(data: Preferences) =
        MutablePreferences(
            data.asMap().toMutableMap(),
            false,
        ).also {
            action(it)
        }
}
