/*
 * Holds a category's viewer count, a required JSON number read into a Long.
 */
package live.sollevel.models.data.v8.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryCounters(
    @Json(name = "viewers")
    val viewers: Long
)
