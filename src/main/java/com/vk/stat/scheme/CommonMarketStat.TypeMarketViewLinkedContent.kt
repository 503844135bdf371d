package com.vk.stat.scheme

import t9.b

/**
 * The only field defaults to null, so a no-argument instance is valid.
 */
data class TypeMarketViewLinkedContent(
    @field:b("context_content")
    val contextContent: TypeMarketContextContent? = null
)
