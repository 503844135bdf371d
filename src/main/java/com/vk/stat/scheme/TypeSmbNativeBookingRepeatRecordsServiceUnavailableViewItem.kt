package com.vk.stat.scheme

import t9.b

/**
 * статистика при невозможности выбрать услугу в репите записи
 */
data class TypeSmbNativeBookingRepeatRecordsServiceUnavailableViewItem(
    @field:b("owner_id")
    private val ownerId: Long? = null,

    @field:b("salon_id")
    private val salonId: Long? = null
)
