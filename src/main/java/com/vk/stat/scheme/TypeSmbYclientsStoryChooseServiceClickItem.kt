package com.vk.stat.scheme

import t9.JsonName

/**
 * @param ownerId - идентификатор владельца
 * @param serviceIdList - список ID услуг
 */
public data class TypeSmbYclientsStoryChooseServiceClickItem(
    @JsonName("owner_id")
    private val ownerId: Long? = null,
    @JsonName("service_id_list")
    private val serviceIdList: List<Int>? = null,
)
