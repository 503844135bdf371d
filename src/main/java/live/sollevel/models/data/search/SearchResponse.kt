/*
 * Search result envelope with required data and an optional extra block that defaults to null.
 */
package live.sollevel.models.data.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "data")
    val data: SearchBlogs,

    @Json(name = "extra")
    val extra: SearchExtra? = null,
)
