package com.google.android.gms.internal.cast

import androidx.mediarouter.app.MediaRouteDialogFactory

/**
 * Stand-in for an R8-renamed internal of play-services-cast-framework (its device dialog factory), which no
 * registry serves under this name: a media router dialog factory and the shared instance the stream screen keeps.
 */
class b_2 : MediaRouteDialogFactory() {

    companion object {
        /** The factory made once and shared afterwards. */
        @JvmField
        var b: b_2? = null
    }
}
