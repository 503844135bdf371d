package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * статистика при невозможности выбрать мастера в репите записи
 */
data class TypeSmbNativeBookingRepeatRecordsMasterUnavailableViewItem(
    @field:Json(name = "owner_id")
    private val ownerId: Long? = null,

    @field:Json(name = "salon_id")
    private val salonId: Long? = null
)
