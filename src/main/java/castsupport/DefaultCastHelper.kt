package castsupport

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession

/**
 * Gives the stream service the current cast session, if casting has been set up.
 */
class DefaultCastHelper(val context: Context) {

    val session: CastSession?
        get() = CastContext.getSharedInstance()?.sessionManager?.currentCastSession
}
