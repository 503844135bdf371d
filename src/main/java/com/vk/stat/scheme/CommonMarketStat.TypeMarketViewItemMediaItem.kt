/*
 * Moshi-mapped record carrying an optional TypeMedia and two optional context records, all null by
 * default.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * Both context fields share the TypeMarketContextContent type and differ only in their JSON keys.
 */
data class TypeMarketViewItemMediaItem(
    @field:Json(name = "media")
    val media: TypeMedia? = null,
    @field:Json(name = "context_content")
    val contextContent: TypeMarketContextContent? = null,
    @field:Json(name = "parent_context_content")
    val parentContextContent: TypeMarketContextContent? = null
)
