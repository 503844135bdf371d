package live.sollevel.models.data.dynamic

import moshi.Json
import moshi.JsonClass

/**
 * "data" is required. Parsing fails if it is absent or null.
 */
@JsonClass(generateAdapter = true)
data class DynamicResult(
    @Json(name = "data") val data: DynamicResults,
)
