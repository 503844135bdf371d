/*
 * Holds the moments listed under the JSON field "clips" and an optional category that defaults to
 * null.
 */
package live.sollevel.models.data.moments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.category.Category

@JsonClass(generateAdapter = true)
data class MomentsDto(
    @Json(name = "clips")
    val moments: List<MomentDto>,
    @Json(name = "category")
    val category: Category? = null
)
