/*
 * Wraps the required data object of a dynamic response.
 */
package live.sollevel.models.data.dynamic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicResult(
    @Json(name = "data") val data: DynamicResults,
)
