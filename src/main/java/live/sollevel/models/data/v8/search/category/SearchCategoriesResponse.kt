/*
 * Search response pairing an optional category payload under "data" with optional paging details
 * under "extra".
 */
package live.sollevel.models.data.v8.search.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import live.sollevel.models.data.search.SearchExtra

@JsonClass(generateAdapter = true)
data class SearchCategoriesResponse(
    @Json(name = "data")
    val data: SearchCategoriesDataDto?,
    @Json(name = "extra")
    val extra: SearchExtra?
)
