package com.vk.stat.scheme

import json.JsonName

/**
 * The only field is optional, so an empty constructor call works.
 */
data class TypeMarketTransitionToLinkedContent(
    @JsonName("context_content")
    val contextContent: TypeMarketContextContent? = null
)
