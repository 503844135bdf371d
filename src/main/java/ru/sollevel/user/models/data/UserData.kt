/*
 * Describes a user's profile as received in JSON, including flags, auth source, notification and
 * socket settings, and managed channels. Fields with a Kotlin default take that default when their
 * key is absent. Non-null fields without a default, such as id, nick, avatarUrl and createdAt,
 * must be present. Two properties are read under other keys: channelUrl from blogUrl and
 * solleVelProfileLink from sollevelProfileLink.
 */
package ru.sollevel.user.models.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserData(
    @Json(name = "id") val id: String,
    @Json(name = "isTestUser") val isTestUser: Boolean,
    @Json(name = "nick") val nick: String,
    @Json(name = "hasAvatar") val hasAvatar: Boolean,
    @Json(name = "hasVKLinks") val hasVKLinks: Boolean?,
    @Json(name = "isStreamer") val isStreamer: Boolean = false,
    @Json(name = "blogUrl") val channelUrl: String? = null,
    @Json(name = "avatarUrl") val avatarUrl: String,
    @Json(name = "flags") val flags: FrontendFlagsDto,
    @Json(name = "authSource") val authSource: AuthSource,
    @Json(name = "notifications") val notifications: Notifications?,
    @Json(name = "webSocket") val webSocket: WebSocket? = null,
    @Json(name = "garviVo") val garviVo: Int?,
    @Json(name = "sollevelProfileLink") val solleVelProfileLink: String?,
    @Json(name = "paidFunctionsAvailable") val paidFunctionsAvailable: Boolean = false,
    @Json(name = "isReadyToMakeReview") val isReadyToMakeReview: Boolean = false,
    @Json(name = "managedChannels") val managedChannels: List<ManagedChannelDto>?,
    @Json(name = "createdAt") val createdAt: Long,
    @Json(name = "selfDeleteAt") val selfDeleteAt: Long? = null,
)
