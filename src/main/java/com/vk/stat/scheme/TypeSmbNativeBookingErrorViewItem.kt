/*
 * Defines a Moshi-mapped value holding optional owner, salon and booking ids, a url string and a
 * source value.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * Calling TypeSmbNativeBookingErrorViewItem() with no arguments yields all five fields null, and
 * toString and hashCode cover each field.
 */
data class TypeSmbNativeBookingErrorViewItem(
    @Json(name = "owner_id")
    val ownerId: Long? = null,
    @Json(name = "salon_id")
    val salonId: Long? = null,
    @Json(name = "booking_id")
    val bookingId: Long? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "source")
    val source: TypeSmbNativeBookingSource? = null
)
