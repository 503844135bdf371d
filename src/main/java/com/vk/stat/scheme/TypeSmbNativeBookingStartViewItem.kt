package com.vk.stat.scheme

/**
 * @param [salonId] - Salon id
 * @param [bookingId] - Booking id
 * @param [url] - Url
 */
public data class TypeSmbNativeBookingStartViewItem(
  @com.squareup.moshi.Json(name = "owner_id")
  private val ownerId: Long? = null,
  @com.squareup.moshi.Json(name = "salon_id")
  private val salonId: Long? = null,
  @com.squareup.moshi.Json(name = "booking_id")
  private val bookingId: Long? = null,
  @com.squareup.moshi.Json(name = "url")
  private val url: String? = null,
  @com.squareup.moshi.Json(name = "source")
  private val source: TypeSmbNativeBookingSource? = null,
)
