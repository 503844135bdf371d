package live.sollevel.models.data.v8.actor

import T9.j_2
import T9.m_2

import live.sollevel.models.data.v8.common.WebSocketChannel
import live.sollevel.models.data.v8.common.WebSocketConnection

/**
 * Only scheduledDeletionAt has a default, and bit 13 of the adapter's mask tracks it. Every other
 * property must be present in the JSON and must not be null.
 */
@m_2(generateAdapter = true)
data class ActorDataDto(
        @j_2(name = "id") val id: Long,
        @j_2(name = "nick") val nick: String,
        @j_2(name = "garviVo") val garviVo: Int,
        @j_2(name = "avatarUrl") val avatarUrl: String,
        @j_2(name = "email") val email: String,

        @j_2(name = "oauthLinks") val oauthLinkDtos: List<OAuthLinkDto>,
        @j_2(name = "oauthSource") val oauthSource: OAuthLinkDto,
        @j_2(name = "webSocketConnection") val webSocketConnection: WebSocketConnection,
        @j_2(name = "webSocketChannels") val webSocketChannels: Map<String, WebSocketChannel>,
        @j_2(name = "flags") val flagsDto: FlagsDto,
        @j_2(name = "frontendFlags") val frontendFlags: Map<String, Boolean>,
        @j_2(name = "managedChannels") val managedChannelsDto: List<ManagedChannelDto>,
        @j_2(name = "createdAt") val createdAt: Long,
        @j_2(name = "scheduledDeletionAt") val scheduledDeletionAt: Long? = null,
)
