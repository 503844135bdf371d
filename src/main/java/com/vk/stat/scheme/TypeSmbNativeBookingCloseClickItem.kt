package com.vk.stat.scheme

import t9.b

/**
 * Every field is nullable; callers must handle absent ids and source.
 */
data class TypeSmbNativeBookingCloseClickItem(
    @b("owner_id")
    val ownerId: Long? = null,
    @b("salon_id")
    val salonId: Long? = null,
    @b("booking_id")
    val bookingId: Long? = null,
    @b("url")
    val url: String? = null,
    @b("source")
    val source: CommonMarketStat.TypeSmbNativeBookingSource? = null
)
