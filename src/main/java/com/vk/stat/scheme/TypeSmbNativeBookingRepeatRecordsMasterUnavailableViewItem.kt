package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * статистика при невозможности выбрать мастера в репите записи
 */
data class TypeSmbNativeBookingRepeatRecordsMasterUnavailableViewItem(
    @field:b("owner_id")
    private val ownerId: Long? = null,

    @field:b("salon_id")
    private val salonId: Long? = null
)
