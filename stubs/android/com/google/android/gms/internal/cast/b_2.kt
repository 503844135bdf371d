package com.google.android.gms.internal.cast

import androidx.mediarouter.app.MediaRouteDialogFactory

/**
 * Stand-in for an R8-renamed internal of play-services-cast-framework (its device dialog factory), which no
 * registry serves under this name: a media router dialog factory and the shared instance the stream screen keeps.
 * Kept (not pointed at the served CastButtonFactory.setUpMediaRouteButton): the stream screen inlines an older
 * set-up with a cast device dialog step that 22.1.0 no longer has, and 22.1.0's set-up logs through its usage logger,
 * whose classes need com.google.android.datatransport (not in the build), so the stream screen would fail to open.
 */
class b_2 : MediaRouteDialogFactory() {

    companion object {
        /** The factory made once and shared afterwards. */
        @JvmField
        var b: b_2? = null
    }
}
