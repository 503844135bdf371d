package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * Carries only owner and salon ids, both nullable with null defaults.
 */
data class TypeSmbNativeBookingRepeatRecordsWidgetViewItem(
    @field:b("owner_id")
    private val ownerId: Long? = null,

    @field:b("salon_id")
    private val salonId: Long? = null
)
