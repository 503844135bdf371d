/*
 * Wraps one optional media value under the media JSON key, left null when the constructor omits
 * it.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

data class TypeMarketPlayItemVideoItem(
    @Json(name = "media")
    val media: TypeMedia? = null
)
