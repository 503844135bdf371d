package com.google.android.gms.internal.cast

/**
 * Stand-in for an R8-renamed internal of play-services-cast-framework (its usage logger), which no registry
 * serves under this name: events are not reported anywhere.
 */
object r6_2 {

    @JvmStatic
    fun a(event: v2_2) = Unit
}
