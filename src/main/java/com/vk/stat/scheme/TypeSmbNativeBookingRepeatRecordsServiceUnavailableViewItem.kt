package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * статистика при невозможности выбрать услугу в репите записи
 */
data class TypeSmbNativeBookingRepeatRecordsServiceUnavailableViewItem(
    @field:b("owner_id")
    private val ownerId: Long? = null,

    @field:b("salon_id")
    private val salonId: Long? = null
)
