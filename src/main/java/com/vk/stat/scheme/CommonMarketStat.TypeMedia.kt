package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * Only type lacks a default; id, idx and isBlurred may be omitted and stay null.
 */
data class TypeMedia(
    @field:b("type")
    val type: Type,
    @field:b("id")
    val id: Int? = null,
    @field:b("idx")
    val idx: Int? = null,
    @field:b("is_blurred")
    val isBlurred: Boolean? = null
) {
    enum class Type {
    @Json(name = "photo")
    PHOTO,
    @Json(name = "video")
    VIDEO
    }
}
