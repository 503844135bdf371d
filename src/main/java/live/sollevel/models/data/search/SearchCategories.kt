package live.sollevel.models.data.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.category.Category

/**
 * Holds the categories list, which the JSON carries under "searchStreamCategories" rather than
 * under the property's own name.
 */
@JsonClass(generateAdapter = true)
data class SearchCategories(
    @param:Json(name = "searchStreamCategories") val categories: List<Category>,
)
