package com.vk.stat.scheme

import t9.b

/**
 * A null autofillInfo and an empty list are different values under data-class equality.
 */
data class TypeMarketViewCheckout(
    @field:b("owner_id")
    val ownerId: Long? = null,
    @field:b("autofill_info")
    val autofillInfo: List<TypeAutofillInfo>? = null
)
