package com.vk.stat.scheme

import t9.b

/**
 * Both context fields share one type, so swapped positional arguments still compile; pass them by
 * name.
 */
data class TypeMarketViewItemMediaItem(
    @field:b("media")
    val media: TypeMedia? = null,
    @field:b("context_content")
    val contextContent: TypeMarketContextContent? = null,
    @field:b("parent_context_content")
    val parentContextContent: TypeMarketContextContent? = null
)
