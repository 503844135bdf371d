/*
 * Constructing a SolleVel forces the lazy block. That block copies the video service version and
 * URL from AppSettings into BackClickListener, gives EventFactory a main-thread executor and a new
 * cached thread pool, and loads a stored clock offset.
 */
package live.boosty.domain.sollevel

import android.content.Context
import config.BackClickListener
import events.EventFactory
import onevideo.OneVideoTimeProvider
import settings.AppSettings
import java.util.concurrent.Executors

class SolleVel(
    private val context: Context
) {
    // Configures the video SDK once, on first access
    private val vkVideoInit by lazy {
        val serviceVersion = AppSettings.vkVideoServiceVersion
        val serviceUrl = AppSettings.vkVideoServiceUrl
        val executorService = Executors.newCachedThreadPool()
        // Preferences that are already set are kept; otherwise time_diff is loaded, and it
        // defaults to 0 when the key is absent.
        if (OneVideoTimeProvider.preferences == null) {
            val sharedPreferences = context.getSharedPreferences("OneVideoTimeProvider", Context.MODE_PRIVATE)
            OneVideoTimeProvider.preferences = sharedPreferences
            OneVideoTimeProvider.timeDiff = sharedPreferences.getLong("OneVideoTimeProvider.time_diff", 0L)
        }
        val mainExecutor = androidx.core.content.ContextCompat.getMainExecutor(context)
        EventFactory.mainExecutor = mainExecutor
        EventFactory.executorService = executorService
        BackClickListener.serviceVersion = serviceVersion
        BackClickListener.serviceUrl = serviceUrl
    }

    init {
        vkVideoInit
    }
}
