/*
 * Wraps the category list read from a JSON object's "categories" key.
 */
package live.sollevel.models.data.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Categories(
    @Json(name = "categories") val categories: List<Category>
)
