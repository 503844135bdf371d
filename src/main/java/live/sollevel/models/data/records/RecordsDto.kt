/*
 * Holds a required list of records and an optional category that defaults to null when the JSON
 * omits it.
 */
package live.sollevel.models.data.records

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.category.Category

@JsonClass(generateAdapter = true)
data class RecordsDto(
    @param:Json(name = "records") val records: List<RecordDto>,
    @param:Json(name = "category") val category: Category? = null,
)
