/*
 * Models a channel as JSON carries it. Seven fields are required and must be present and non-null.
 * Five are nullable and stay null when absent: activity level, cover type, cover URL, stream ID
 * and counters.
 */
package live.sollevel.models.data.v8.channel

import channel.ChannelStatus
import channel.CoverType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelDto(
    @Json(name = "url") val url: String,
    @Json(name = "id") val id: Long,
    @Json(name = "hasAdultContent") val hasAdultContent: Boolean,
    @Json(name = "channelStatus") val channelStatus: ChannelStatus,
    @Json(name = "nick") val nick: String,
    @Json(name = "garviVo") val garviVo: Long,
    @Json(name = "avatarUrl") val avatarUrl: String,
    @Json(name = "activityLevel") val activityLevel: ActivityLevel?,
    @Json(name = "coverType") val coverType: CoverType?,
    @Json(name = "coverUrl") val coverUrl: String?,
    @Json(name = "streamId") val streamId: String?,
    @Json(name = "counters") val counters: CountersDto?
)
