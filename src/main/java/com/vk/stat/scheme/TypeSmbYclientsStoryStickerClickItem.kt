package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * @param ownerId - идентификатор владельца
 */
public data class TypeSmbYclientsStoryStickerClickItem(
    @Json(name = "owner_id")
    private val ownerId: Long? = null,
)
