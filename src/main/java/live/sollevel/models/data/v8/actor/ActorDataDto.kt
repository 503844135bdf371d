/*
 * Declares the actor payload that Moshi reads and writes: fourteen properties, each bound to a
 * JSON key by @Json, three of them (oauthLinkDtos, flagsDto, managedChannelsDto) under a key that
 * differs from the property name.
 */
package live.sollevel.models.data.v8.actor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import live.sollevel.models.data.v8.common.WebSocketChannel
import live.sollevel.models.data.v8.common.WebSocketConnection

/**
 * generateAdapter = true has Moshi's code generation produce ActorDataDtoJsonAdapter.
 * scheduledDeletionAt is the only property with a default, so when its key is absent it becomes
 * null.
 */
@JsonClass(generateAdapter = true)
data class ActorDataDto(
        @Json(name = "id") val id: Long,
        @Json(name = "nick") val nick: String,
        @Json(name = "garviVo") val garviVo: Int,
        @Json(name = "avatarUrl") val avatarUrl: String,
        @Json(name = "email") val email: String,

        @Json(name = "oauthLinks") val oauthLinkDtos: List<OAuthLinkDto>,
        @Json(name = "oauthSource") val oauthSource: OAuthLinkDto,
        @Json(name = "webSocketConnection") val webSocketConnection: WebSocketConnection,
        @Json(name = "webSocketChannels") val webSocketChannels: Map<String, WebSocketChannel>,
        @Json(name = "flags") val flagsDto: FlagsDto,
        @Json(name = "frontendFlags") val frontendFlags: Map<String, Boolean>,
        @Json(name = "managedChannels") val managedChannelsDto: List<ManagedChannelDto>,
        @Json(name = "createdAt") val createdAt: Long,
        @Json(name = "scheduledDeletionAt") val scheduledDeletionAt: Long? = null,
)
