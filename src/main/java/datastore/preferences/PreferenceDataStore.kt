/*
 * Wraps a preferences DataStore, passing reads through and freezing the preferences each transform
 * returns before storing them.
 */
package datastore.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class PreferenceDataStore(
    private val delegate: DataStore<Preferences>,
) : DataStore<Preferences> {
    override val data: Flow<Preferences>
        get() = delegate.data

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        delegate.updateData { prefs ->
            val result = transform(prefs)

            // Throws ClassCastException unless transform returns a MutablePreferences.
            result as MutablePreferences

            // Freeze the result so it can no longer be mutated once stored
            result.frozen.set(true)

            result
        }
}
