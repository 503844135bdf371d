package la

import android.os.Looper

/**
 * Stand-in for an R8-renamed internal of play-services (its thread precondition), which no registry serves under
 * this name: the one check the stream screen calls.
 */
object g_2 {

    /** Fails with [message] unless called on the main thread. */
    @JvmStatic
    fun d(message: String) {
        check(Looper.myLooper() == Looper.getMainLooper()) { message }
    }
}
