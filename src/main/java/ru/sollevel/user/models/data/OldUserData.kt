/*
 * Holds user data read from JSON, with each property bound to its JSON key by @Json. Five
 * properties carry defaults, and the other nullable ones have none, so they must still be passed.
 * @Keep stops code shrinking from removing or renaming the class.
 */
package ru.sollevel.user.models.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter looks up this constructor by reflection using its exact parameter order
 * and types, so reordering or retyping a parameter must be mirrored there.
 */
@JsonClass(generateAdapter = true)
@Keep
data class OldUserData(
    @Json(name = "id") val id: String,
    @Json(name = "nick") val nick: String,
    @Json(name = "hasAvatar") val hasAvatar: Boolean,
    @Json(name = "hasVKLinks") val hasVKLinks: Boolean?,
    @Json(name = "isStreamer") val isStreamer: Boolean = false,
    @Json(name = "blogUrl") val channelUrl: String? = null,
    @Json(name = "avatarUrl") val avatarUrl: String,
    @Json(name = "flags") val flags: FrontendFlagsDto,
    @Json(name = "authSource") val authSource: AuthSource,
    @Json(name = "notifications") val notifications: Notifications,
    @Json(name = "webSocket") val webSocket: WebSocket? = null,
    @Json(name = "garviVo") val garviVo: Int?,
    @Json(name = "sollevelProfileLink") val solleVelProfileLink: String?,
    @Json(name = "paidFunctionsAvailable") val paidFunctionsAvailable: Boolean = false,
    @Json(name = "isReadyToMakeReview") val isReadyToMakeReview: Boolean = false,
    @Json(name = "managedChannels") val managedChannels: List<ManagedChannelDto>?
)
