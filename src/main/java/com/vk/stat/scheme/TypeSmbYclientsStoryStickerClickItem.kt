package com.vk.stat.scheme

import t9.JsonName

/**
 * @param ownerId - идентификатор владельца
 */
public data class TypeSmbYclientsStoryStickerClickItem(
    @JsonName("owner_id")
    private val ownerId: Long? = null,
)
