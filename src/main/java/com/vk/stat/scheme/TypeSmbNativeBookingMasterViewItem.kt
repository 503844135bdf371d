package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * Same five fields as the finish-click item; private, so no public getters exist.
 */
data class TypeSmbNativeBookingMasterViewItem(
    @field:b("owner_id")
    private val ownerId: Long? = null,

    @field:b("salon_id")
    private val salonId: Long? = null,

    @field:b("booking_id")
    private val bookingId: Long? = null,

    @field:b("url")
    private val url: String? = null,

    @field:b("source")
    private val source: TypeSmbNativeBookingSource? = null
)
