package z9

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import java.lang.ref.WeakReference

/**
 * Stand-in for an R8-renamed internal of play-services-cast-framework (its media route button set-up), which no
 * registry serves under this name: the members the stream screen calls.
 * Kept (not pointed at the served CastButtonFactory.setUpMediaRouteButton): the stream screen inlines an older
 * set-up with a cast device dialog step that 22.1.0 no longer has, and 22.1.0's set-up logs through its usage logger,
 * whose classes need com.google.android.datatransport (not in the build), so the stream screen would fail to open.
 */
object a_2 {

    /** Buttons set up for casting, held weakly so a gone view is not kept. */
    @JvmField
    val b = ArrayList<WeakReference<MediaRouteButton>>()

    /** Whether the cast SDK's own device dialog replaces the media router's; no cast options here ask for it. */
    @JvmStatic
    fun b(context: Context): Boolean = false
}
