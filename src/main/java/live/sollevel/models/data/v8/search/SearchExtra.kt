/*
 * Holds an optional isLast flag and offset string, each null when the JSON omits it.
 */
package live.sollevel.models.data.v8.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchExtra(
    @Json(name = "isLast")
    val isLast: Boolean? = null,
    @Json(name = "offset")
    val offset: String? = null
)
