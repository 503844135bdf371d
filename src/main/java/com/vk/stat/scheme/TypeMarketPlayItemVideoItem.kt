package com.vk.stat.scheme

import json.JsonName

/**
 * media defaults to null, so the no-argument constructor is valid.
 */
data class TypeMarketPlayItemVideoItem(
    @JsonName("media")
    val media: TypeMedia? = null
)
