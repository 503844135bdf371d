/*
 * owner_id is a non-null Long with no default, so every instance must be given one.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

data class TypeMarketplaceTransitionToCheckoutClickItem(
    @field:Json(name = "owner_id")
    val ownerId: Long
)
