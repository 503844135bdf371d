package app.flags

import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit

/**
 * The notification permission: whether the app may post notifications ([isEmpty]) and whether it has asked for it
 * already ([isLoading]); [refresh] and [clear] record an answered request.
 */
class NotificationPermissionManager(
    private val context: Context,
    private val preferences: SharedPreferences,
) : ChannelStateFlags {

    override fun isEmpty(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    override fun isLoading(): Boolean = preferences.getBoolean(KEY_ASKED, false)

    override fun refresh() {
        preferences.edit { putBoolean(KEY_ASKED, true) }
    }

    override fun clear() {
        refresh()
    }

    private companion object {
        const val KEY_ASKED = "notification_permission_asked"
    }
}
