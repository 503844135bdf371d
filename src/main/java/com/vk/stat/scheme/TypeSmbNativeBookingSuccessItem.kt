package com.vk.stat.scheme

import t9.JsonName

/**
 * @param ownerId - идентификатор владельца
 * @param salonId - id бизнеса в YClients
 * @param bookingId - id записи в YClients
 * @param url - ссылка на меню записи
 * @param source - источник перехода в окно выбора времени
 */
public data class TypeSmbNativeBookingSuccessItem(
    @JsonName("owner_id")
    private val ownerId: Long? = null,
    @JsonName("salon_id")
    private val salonId: Long? = null,
    @JsonName("booking_id")
    private val bookingId: Long? = null,
    @JsonName("url")
    private val url: String? = null,
    @JsonName("source")
    private val source: TypeSmbNativeBookingSource? = null,
)
