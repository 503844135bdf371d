package com.vk.stat.scheme

import t9.b

/**
 * Data class equality and hashCode compare all five fields, including url.
 */
data class TypeSmbNativeBookingChooseServiceClickItem(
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
