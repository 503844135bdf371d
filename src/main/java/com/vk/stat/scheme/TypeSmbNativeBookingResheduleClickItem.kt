package com.vk.stat.scheme

/**
 * @param [salonId] - Salon id
 * @param [bookingId] - Booking id
 * @param [url] - Url
 */
public data class TypeSmbNativeBookingResheduleClickItem(
  @com.squareup.moshi.Json("owner_id")
  private val ownerId: Long? = null,
  @com.squareup.moshi.Json("salon_id")
  private val salonId: Long? = null,
  @com.squareup.moshi.Json("booking_id")
  private val bookingId: Long? = null,
  @com.squareup.moshi.Json("url")
  private val url: String? = null,
  @com.squareup.moshi.Json("source")
  private val source: TypeSmbNativeBookingSource? = null,
)
