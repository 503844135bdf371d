/*
 * Holds the required list of StreamBlog entries read from the "searchBlogs" key.
 */
package live.sollevel.models.data.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.stream.StreamBlog

@JsonClass(generateAdapter = true)
data class SearchBlogs(
    @param:Json(name = "searchBlogs") val searchBlogs: List<StreamBlog>,
)
