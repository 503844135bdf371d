package z9

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import java.lang.ref.WeakReference

/**
 * Stand-in for an R8-renamed internal of play-services-cast-framework (its media route button set-up), which no
 * registry serves under this name: the members the stream screen calls.
 */
object a_2 {

    /** Buttons set up for casting, held weakly so a gone view is not kept. */
    @JvmField
    val b = ArrayList<WeakReference<MediaRouteButton>>()

    /** Whether the cast SDK's own device dialog replaces the media router's; no cast options here ask for it. */
    @JvmStatic
    fun b(context: Context): Boolean = false
}
