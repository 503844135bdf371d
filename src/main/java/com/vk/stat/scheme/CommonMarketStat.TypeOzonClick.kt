package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * Wraps one optional string under the JSON key id, null by default.
 */
data class TypeOzonClick(
    @field:Json(name = "id")
    val id: String? = null
)
