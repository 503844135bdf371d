/*
 * Both fields are optional and default to null when their keys are absent from the JSON.
 */
package live.sollevel.models.data.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchExtra(
    @param:Json(name = "isLast") val isLast: Boolean? = null,
    @param:Json(name = "offset") val offset: String? = null,
)
