/*
 * A plain value type whose five nullable properties Moshi reads and writes under the keys named in
 * each @Json annotation.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

data class TypeSmbNativeBookingChooseServiceClickItem(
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
