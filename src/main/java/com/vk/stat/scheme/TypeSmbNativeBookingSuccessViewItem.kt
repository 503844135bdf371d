package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * @param ownerId - идентификатор владельца
 * @param salonId - id бизнеса в YClients
 * @param bookingId - id записи в YClients
 * @param url - ссылка на меню записи
 * @param source - источник перехода в окно выбора времени
 */
public data class TypeSmbNativeBookingSuccessViewItem(
    @Json(name = "owner_id")
    private val ownerId: Long? = null,
    @Json(name = "salon_id")
    private val salonId: Long? = null,
    @Json(name = "booking_id")
    private val bookingId: Long? = null,
    @Json(name = "url")
    private val url: String? = null,
    @Json(name = "source")
    private val source: TypeSmbNativeBookingSource? = null,
)
