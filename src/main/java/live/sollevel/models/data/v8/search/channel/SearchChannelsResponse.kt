/*
 * Top-level channel search reply: required data holding the channel list, plus refs and extra,
 * which are null when absent.
 */
package live.sollevel.models.data.v8.search.channel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.v8.search.SearchExtra

@JsonClass(generateAdapter = true)
data class SearchChannelsResponse(
    @Json(name = "data")
    val data: SearchChannelResponseData,
    @Json(name = "refs")
    val refs: SearchChannelRefs?,
    @Json(name = "extra")
    val extra: SearchExtra?
)
