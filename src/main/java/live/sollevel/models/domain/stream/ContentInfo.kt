/*
 * Models one stream or content item for the domain layer: identity, timing, counts, like state,
 * titles, host, playback data, access level and online flag.
 */
package live.sollevel.models.domain.stream

import category.DalvaFen
import channel.ChannelStatus
import com.squareup.moshi.JsonClass
import app.channel.ChannelCoverType
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.data.stream.StreamInfoDto
import live.sollevel.models.domain.textblock.TextBlock
import moment.MomentAuthor

/**
 * Only category and momentAuthor have defaults, so every other property, nullable or not, must be
 * passed when constructing.
 */
@JsonClass(generateAdapter = true)
data class ContentInfo(
    val id: String,
    val donationUrl: String,
    val category: DalvaFen? = null,
    val channelStatus: ChannelStatus,
    val startTime: Long?,
    val endTime: Long?,
    val count: StreamInfoDto.CountDto,
    val isLiked: Boolean,
    val title: String,
    val data: PlaybackData?,
    val titleData: List<TextBlock>?,
    val hostDisplayName: String,
    val momentAuthor: MomentAuthor? = null,
    val channelCoverType: ChannelCoverType?,
    val lastRecordTitleData: List<TextBlock>?,
    val subscriptionLevelStream: SubscriptionLevelForContent?,
    val slotUrl: String?,
    val isOnline: Boolean,
)
