/*
 * Wraps one optional TypeMarketContextContent under the JSON key context_content, null by default.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

data class TypeMarketViewLinkedContent(
    @field:Json(name = "context_content")
    val contextContent: TypeMarketContextContent? = null
)
