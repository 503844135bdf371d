package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * Wraps an optional context content value under the context_content JSON key, left null when not
 * given.
 */
data class TypeMarketTransitionToLinkedContent(
    @Json(name = "context_content")
    val contextContent: TypeMarketContextContent? = null
)
