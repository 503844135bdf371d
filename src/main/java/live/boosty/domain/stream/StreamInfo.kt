/*
 * Describes one stream's status, times, count, title, optional playback data and host, read from
 * JSON by Moshi. category defaults to null when absent.
 */
package live.boosty.domain.stream

import com.squareup.moshi.JsonClass
import founder.service.api.catalog.StreamInfoDto
import live.boosty.domain.dashboard.Category

@JsonClass(generateAdapter = true)
public data class StreamInfo(
    val id: String,
    val daNick: String,
    val category: Category? = null,
    val isOnline: Boolean,
    val startTime: Long?,
    val endTime: Long?,
    val count: StreamInfoDto.CountDto,
    val isLiked: Boolean,
    val title: String,
    val data: StreamData?,
    val hostBlogUrl: String,
    val hostDisplayName: String
)
