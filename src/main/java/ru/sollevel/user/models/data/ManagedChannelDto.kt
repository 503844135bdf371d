package ru.sollevel.user.models.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO канала, управляемого пользователем.
 *
 * @param accessRole Роль доступа к каналу
 * @param channelUrl URL канала
 * @param owner Информация о владельце канала (опционально)
 */
@JsonClass(generateAdapter = true)
data class ManagedChannelDto(
    @Json(name = "accessRole") val accessRole: String = "",
    @Json(name = "channelUrl") val channelUrl: String,
    @Json(name = "owner") val owner: OwnerDto? = null,
)
