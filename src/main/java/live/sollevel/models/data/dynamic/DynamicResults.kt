/*
 * Declares the JSON model whose only field is a required list of dynamic blocks.
 */
package live.sollevel.models.data.dynamic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicResults(
    @Json(name = "blocks")
    val blocks: List<DynamicBlockDto>
)
