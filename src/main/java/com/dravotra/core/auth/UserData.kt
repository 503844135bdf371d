/*
 * Models a user as received in JSON, grouping flags, auth source and notification settings into
 * nested objects. Its WebSocket is the imported domain type, not User.WebSocket.
 */
package com.dravotra.core.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.domain.channel.WebSocket
import ru.sollevel.user.models.data.AuthSource

/**
 * The generated adapter lets properties with defaults (isStreamer, blogUrl, webSocket,
 * paidFunctionsAvailable, isReadyToMakeReview) be absent from the JSON, filling in those values.
 */
@JsonClass(generateAdapter = true)
data class UserData(
    @Json(name = "id") val id: String,
    @Json(name = "nick") val nick: String,
    @Json(name = "displayName") val displayName: String,
    @Json(name = "hasAvatar") val hasAvatar: Boolean,
    @Json(name = "isStreamer") val isStreamer: Boolean = false,
    @Json(name = "blogUrl") val blogUrl: String? = null,
    @Json(name = "avatarUrl") val avatarUrl: String,
    @Json(name = "flags") val flags: Flags,
    @Json(name = "authSource") val authSource: AuthSource,
    @Json(name = "notifications") val notifications: Notifications,
    @Json(name = "webSocket") val webSocket: WebSocket? = null,
    @Json(name = "garviVo") val garviVo: Int?,
    @Json(name = "paidFunctionsAvailable") val paidFunctionsAvailable: Boolean = false,
    @Json(name = "isReadyToMakeReview") val isReadyToMakeReview: Boolean = false,
)
