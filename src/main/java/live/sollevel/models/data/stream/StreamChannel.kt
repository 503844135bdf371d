/*
 * Pairs a channel from the JSON key "blog" with an optional stream that defaults to null.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.channel.SmallChannelDto

@JsonClass(generateAdapter = true)
data class StreamChannel (
    @Json(name = "blog") val smallChannelDto: SmallChannelDto,
    @Json(name = "stream") val stream: Stream? = null
)
