/*
 * Holds five optional values, three numeric ids, a url and a source, each bound by Moshi to a
 * snake_case JSON key.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so callers may pass any subset by name; equality compares all
 * five values.
 */
data class TypeSmbNativeBookingCheckViewItem(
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
