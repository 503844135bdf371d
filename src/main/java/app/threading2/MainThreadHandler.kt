/*
 * Builds a main-looper Handler that posts asynchronous messages, choosing the method by API level.
 * A StoreActionHandler wrapping that Handler is held by this singleton.
 */
package app.threading2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import app.store.StoreActionHandler

object MainThreadHandler {
    @Volatile
    private lateinit var choreographer: Choreographer

    // Null when the main-looper handler could not be created
    private val instance = kotlin.runCatching {
        StoreActionHandler(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    fun createMainHandler(mainLooper: Looper): Handler {
        // From API 28 the static createAsync factory is called reflectively. Below that, the
        // hidden constructor taking looper, callback and an async flag is used, with the flag set
        // to true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, mainLooper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                ).newInstance(mainLooper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor
                Handler(mainLooper)
            }
        }
    }
}
