package z9

import android.content.Context
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.framework.CastContext

/**
 * Stand-in for an R8-renamed internal of play-services-cast-framework (its cast context), which no registry
 * serves under this name: the members the stream screen calls, over the served CastContext.
 * Kept (not pointed at the served CastButtonFactory.setUpMediaRouteButton): the stream screen inlines an older
 * set-up with a cast device dialog step that 22.1.0 no longer has, and 22.1.0's set-up logs through its usage logger,
 * whose classes need com.google.android.datatransport (not in the build), so the stream screen would fail to open.
 */
class b_2(private val castContext: CastContext) {

    /** The route selector of the cast context. */
    fun a(): MediaRouteSelector? = castContext.mergedSelector

    companion object {

        /** The shared cast context, or null where casting can't start (no cast options, no Play services). */
        @JvmStatic
        fun e(context: Context): b_2? = try {
            b_2(CastContext.getSharedInstance(context))
        } catch (e: RuntimeException) {
            null
        }
    }
}
