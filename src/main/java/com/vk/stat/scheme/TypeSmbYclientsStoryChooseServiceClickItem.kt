package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * @param ownerId - идентификатор владельца
 * @param serviceIdList - список ID услуг
 */
public data class TypeSmbYclientsStoryChooseServiceClickItem(
    @Json(name = "owner_id")
    private val ownerId: Long? = null,
    @Json(name = "service_id_list")
    private val serviceIdList: List<Int>? = null,
)
