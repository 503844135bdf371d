/*
 * Wraps the list of channels found by a search; the list is required and non-null.
 */
package live.sollevel.models.data.v8.search.channel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.v8.channel.ChannelDto

@JsonClass(generateAdapter = true)
data class SearchChannelResponseData(
    @Json(name = "channels")
    val channels: List<ChannelDto>
)
