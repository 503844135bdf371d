/*
 * Groups identifiers, online state, start and end times, a count object, like state, title text,
 * playback data, host details and an optional subscription level into one value mapped to JSON.
 */
package live.sollevel.models.domain.stream

import com.squareup.moshi.JsonClass
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.data.stream.StreamInfoDto
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.textblock.TextBlock

/**
 * Only category has a default value; startTime, endTime, data, titleData and
 * subscriptionLevelStream accept null but must still be passed.
 */
@JsonClass(generateAdapter = true)
data class StreamInfo(
    val id: String,
    val daNick: String,
    val category: Category? = null,
    val isOnline: Boolean,
    val startTime: Long?,
    val endTime: Long?,
    val count: StreamInfoDto.CountDto,
    val isLiked: Boolean,
    val title: String,
    val data: PlaybackData?,
    val titleData: List<TextBlock>?,
    val hostBlogUrl: String,
    val hostDisplayName: String,
    val subscriptionLevelStream: SubscriptionLevelForContent?
)
