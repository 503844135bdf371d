/*
 * Carries a booking finish click event as five optional values, each stored under the snake_case
 * JSON key named in its annotation.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so any of them may be left out.
 */
data class TypeSmbNativeBookingFinishClickItem(
    @field:Json(name = "owner_id")
    private val ownerId: Long? = null,

    @field:Json(name = "salon_id")
    private val salonId: Long? = null,

    @field:Json(name = "booking_id")
    private val bookingId: Long? = null,

    @field:Json(name = "url")
    private val url: String? = null,

    @field:Json(name = "source")
    private val source: TypeSmbNativeBookingSource? = null
)
