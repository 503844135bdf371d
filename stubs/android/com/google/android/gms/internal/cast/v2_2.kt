package com.google.android.gms.internal.cast

/**
 * Stand-in for an R8-renamed internal of play-services-cast-framework (its usage event kinds), which no
 * registry serves under this name: the kinds the stream screen logs.
 */
enum class v2_2 {
    CAST_DEVICE_DIALOG_FACTORY_INSTANTIATED,
    CAST_SDK_DEFAULT_DEVICE_DIALOG,
    CAST_DEFAULT_MEDIA_ROUTER_DIALOG,
}
