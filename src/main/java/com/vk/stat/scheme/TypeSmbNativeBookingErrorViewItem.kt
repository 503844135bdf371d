package com.vk.stat.scheme

import t9.b

/**
 * Fields are read-only; use the generated copy() to change a value.
 */
data class TypeSmbNativeBookingErrorViewItem(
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
