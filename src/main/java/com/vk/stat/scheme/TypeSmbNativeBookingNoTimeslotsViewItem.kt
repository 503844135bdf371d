package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * Same five-field layout; data-class equality compares all five, treating nulls as equal.
 */
data class TypeSmbNativeBookingNoTimeslotsViewItem(
    @field:b("owner_id")
    private val ownerId: Long? = null,

    @field:b("salon_id")
    private val salonId: Long? = null,

    @field:b("booking_id")
    private val bookingId: Long? = null,

    @field:b("url")
    private val url: String? = null,

    @field:b("source")
    private val source: TypeSmbNativeBookingSource? = null
)
