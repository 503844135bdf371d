/*
 * Holds the channel list returned by a search, read from the JSON key searchBlogs.
 */
package live.sollevel.models.data.search

import live.sollevel.models.data.stream.StreamChannel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchChannels(
    @Json(name = "searchBlogs")
    val searchChannels: List<StreamChannel>
)
