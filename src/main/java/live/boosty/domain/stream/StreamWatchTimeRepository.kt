/*
 * Keeps one watch-start timestamp in SharedPreferences across calls. rememberWatchBeganTime stores
 * the current wall-clock time, and consumeWatchBeganTime reads it and removes it, so each stored
 * time is returned at most once. If a time is still stored when onAppCreate runs, it is consumed
 * there and reported as MissedStreamViewStat.
 */
package live.boosty.domain.stream

import android.content.SharedPreferences
import com.dravotra.coroutines.DispatchersProvider
import logging.ErrorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lifecycle.AppDelegate

class StreamWatchTimeRepository(
    private val sharedPreferences: SharedPreferences,
    private val dispatchersProvider: DispatchersProvider
) : AppDelegate {

    override fun onAppCreate() {
        CoroutineScope(dispatchersProvider.default()).launch {
            consumeWatchBeganTime()?.let {
                ErrorLogger.log("MissedStreamViewStat")
            }
        }
    }

    suspend fun consumeWatchBeganTime(): Long? =
        withContext(dispatchersProvider.io()) {
            val began = sharedPreferences.getLong(KEY_WATCH_BEGAN_AT, -1L)

            // -1 means no start time is stored
            val time = if (began == -1L) null else began

            val editor = sharedPreferences.edit()
            editor.remove(KEY_WATCH_BEGAN_AT)
            // The key is removed whether or not a value was read, so a second call returns null.
            // commit writes synchronously, which this io() context allows.
            editor.commit()

            time
        }

    suspend fun rememberWatchBeganTime() {
        withContext(dispatchersProvider.io()) {
            val editor = sharedPreferences.edit()
            // Calling this again before a consume overwrites the earlier start time.
            editor.putLong(KEY_WATCH_BEGAN_AT,  System.currentTimeMillis())
            editor.commit()
        }
    }

    private companion object {
        private const val KEY_WATCH_BEGAN_AT = "watch_began_at"
    }
}
