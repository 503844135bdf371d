package live.boosty.logger

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Класс, возвращающий при первом обращении к [pid] сохранённый целочисленный id
 * (что в случае одной инициализации будет PID) и увеличивающий сохранённое значение
 */
internal class PidCounter(
    val preferences: SharedPreferences
) {

    /**
     * Reads the stored value once per instance and stores it plus one, so the first instance ever
     * gets 0 and the next gets 1.
     */
    val pid: Long by lazy {
        val result = preferences.getLong(PID_KEY, 0)
        preferences.edit {
            putLong(PID_KEY, result + 1)
        }
        result
    }

    private companion object {
        const val PID_KEY = "PID_KEY"
    }
}
