/*
 * Pairs the category search result with its extra block; both keys must be present in the JSON.
 */
package live.sollevel.models.data.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCategoriesData(
    @param:Json(name = "data") val data: SearchCategories,
    @param:Json(name = "extra") val extra: SearchExtra,
)
