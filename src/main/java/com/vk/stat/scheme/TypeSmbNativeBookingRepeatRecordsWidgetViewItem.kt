/*
 * Carries a repeat-records widget view event with only optional owner and salon IDs.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

data class TypeSmbNativeBookingRepeatRecordsWidgetViewItem(
    @field:Json(name = "owner_id")
    private val ownerId: Long? = null,

    @field:Json(name = "salon_id")
    private val salonId: Long? = null
)
