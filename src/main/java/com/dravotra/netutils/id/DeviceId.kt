/*
 * Gives two stable device identifiers. Each is read from preferences on first access, or generated
 * and stored if absent. The value is then cached by lazy for this instance.
 */
package com.dravotra.netutils.id

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import identity.IdGenerator
import java.util.UUID

class DeviceId(
    private val context: Context?,
    private val preferences: SharedPreferences
) {

    private val idLazy = lazy {
        // edit without commit applies the write asynchronously, but later reads on this instance
        // use the cached value.
        preferences.getString(KEY_UID, null) ?: IdGenerator.randomId(context).also {
            preferences.edit { putString(KEY_UID, it) }
        }
    }

    val id by idLazy

    private val uuidLazy = lazy {
        preferences.getString(KEY_UUID, null) ?: UUID.randomUUID().toString().also {
            preferences.edit { putString(KEY_UUID, it) }
        }
    }

    val uuid by uuidLazy

    private companion object {
        const val KEY_UID = "KEY_UID"
        const val KEY_UUID = "KEY_UUID"
    }
}
