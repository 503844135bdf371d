package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so any subset may be set, including none.
 */
data class TypeSmbNativeBookingFinishClickItem(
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
