/*
 * Optional owner_id plus an optional TypeAutofillInfo list, both null when not given.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

data class TypeMarketViewCheckout(
    @field:Json(name = "owner_id")
    val ownerId: Long? = null,
    @field:Json(name = "autofill_info")
    val autofillInfo: List<TypeAutofillInfo>? = null
)
