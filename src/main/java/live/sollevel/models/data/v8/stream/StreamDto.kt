/*
 * Describes one stream: preview link, category and channel references, a start time and an
 * optional end time kept as strings, the title both as plain text and as media elements, counters,
 * and an optional subscription level. Only endedAt and subscriptionLevelId may be null.
 */
package live.sollevel.models.data.v8.stream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.v8.common.media.MediaDataElem

@JsonClass(generateAdapter = true)
data class StreamDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "previewUrl")
    val previewUrl: String,
    @Json(name = "categoryId")
    val categoryId: String,
    @Json(name = "startedAt")
    val startedAt: String,
    @Json(name = "endedAt")
    val endedAt: String?,
    @Json(name = "titleData")
    val titleData: List<MediaDataElem>,
    @Json(name = "title")
    val title: String,
    @Json(name = "counters")
    val counters: StreamCounters,
    @Json(name = "channelId")
    val channelId: Long,
    @Json(name = "subscriptionLevelId")
    val subscriptionLevelId: String?
)
