package live.sollevel.models.data.search

import wf.Json
import wf.JsonClass

/**
 * "data" is required. "extra" may be absent or null, and then it stays null.
 */
@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "data")
    val data: SearchBlogs,

    @Json(name = "extra")
    val extra: SearchExtra? = null,
)
