/*
 * Required type plus optional id, idx and is_blurred, each null by default.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

data class TypeMedia(
    @field:Json(name = "type")
    val type: Type,
    @field:Json(name = "id")
    val id: Int? = null,
    @field:Json(name = "idx")
    val idx: Int? = null,
    @field:Json(name = "is_blurred")
    val isBlurred: Boolean? = null
) {
    /**
     * Moshi reads and writes these constants as the lowercase strings photo and video.
     */
    enum class Type {
    @Json(name = "photo")
    PHOTO,
    @Json(name = "video")
    VIDEO
    }
}
