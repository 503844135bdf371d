package z9

import android.content.Context
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.framework.CastContext

/**
 * Stand-in for an R8-renamed internal of play-services-cast-framework (its cast context), which no registry
 * serves under this name: the members the stream screen calls, over the served CastContext.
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

        /** The shared cast context if one was already made, else null. */
        @JvmStatic
        fun c(): b_2? = CastContext.getSharedInstance()?.let { b_2(it) }
    }
}
