package com.google.android.gms.internal.cast

/**
 * Stand-in for an R8-renamed internal of play-services-cast-framework (its usage event kinds), which no
 * registry serves under this name: the kinds the stream screen logs.
 * Kept (not pointed at the served CastButtonFactory.setUpMediaRouteButton): the stream screen inlines an older
 * set-up with a cast device dialog step that 22.1.0 no longer has, and 22.1.0's set-up logs through its usage logger,
 * whose classes need com.google.android.datatransport (not in the build), so the stream screen would fail to open.
 */
enum class v2_2 {
    CAST_DEVICE_DIALOG_FACTORY_INSTANTIATED,
    CAST_SDK_DEFAULT_DEVICE_DIALOG,
    CAST_DEFAULT_MEDIA_ROUTER_DIALOG,
}
