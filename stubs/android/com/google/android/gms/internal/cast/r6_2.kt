package com.google.android.gms.internal.cast

/**
 * Stand-in for an R8-renamed internal of play-services-cast-framework (its usage logger), which no registry
 * serves under this name: events are not reported anywhere.
 * Kept (not pointed at the served CastButtonFactory.setUpMediaRouteButton): the stream screen inlines an older
 * set-up with a cast device dialog step that 22.1.0 no longer has, and 22.1.0's set-up logs through its usage logger,
 * whose classes need com.google.android.datatransport (not in the build), so the stream screen would fail to open.
 */
object r6_2 {

    @JvmStatic
    fun a(event: v2_2) = Unit
}
