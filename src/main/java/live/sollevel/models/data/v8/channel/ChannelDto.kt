package live.sollevel.models.data.v8.channel

import channel.ChannelStatus
import channel.CoverType

import T9.j_2
import T9.m_2

/**
 * The adapter requires the first seven properties; activityLevel, coverType, coverUrl, streamId
 * and counters may be absent or null.
 */
@m_2(generateAdapter = true)
data class ChannelDto(
    @j_2(name = "url") val url: String,
    @j_2(name = "id") val id: Long,
    @j_2(name = "hasAdultContent") val hasAdultContent: Boolean,
    @j_2(name = "channelStatus") val channelStatus: ChannelStatus,
    @j_2(name = "nick") val nick: String,
    @j_2(name = "garviVo") val garviVo: Long,
    @j_2(name = "avatarUrl") val avatarUrl: String,
    @j_2(name = "activityLevel") val activityLevel: ActivityLevel?,
    @j_2(name = "coverType") val coverType: CoverType?,
    @j_2(name = "coverUrl") val coverUrl: String?,
    @j_2(name = "streamId") val streamId: String?,
    @j_2(name = "counters") val counters: CountersDto?
)
