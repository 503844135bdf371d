/*
 * Holds a channel's URL and moderator role as two non-null strings, read from and written to JSON
 * by Moshi.
 */
package com.dravotra.core.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManagedChannelDto(
    @Json(name = "moderatorRole") val moderatorRole: String,
    @Json(name = "channelUrl") val channelUrl: String,
)
