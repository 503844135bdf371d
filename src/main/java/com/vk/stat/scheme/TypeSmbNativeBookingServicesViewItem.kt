package com.vk.stat.scheme

/**
 * @param [salonId] - Salon id
 * @param [bookingId] - Booking id
 * @param [url] - Url
 */
public data class TypeSmbNativeBookingServicesViewItem(
  @t9.b("owner_id")
  private val ownerId: Long? = null,
  @t9.b("salon_id")
  private val salonId: Long? = null,
  @t9.b("booking_id")
  private val bookingId: Long? = null,
  @t9.b("url")
  private val url: String? = null,
  @t9.b("source")
  private val source: TypeSmbNativeBookingSource? = null,
)
