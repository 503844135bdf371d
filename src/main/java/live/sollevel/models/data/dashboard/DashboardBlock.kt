/*
 * Describes one dashboard block by id and type, with optional title, links, buttons, style and
 * filters. A block may nest further blocks, and onlyForAuthorized falls back to false when absent.
 */
package live.sollevel.models.data.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardBlock(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String?,
    @Json(name = "sourceUrl") val sourceUrl: String?,
    @Json(name = "onlyForAuthorized") val onlyForAuthorized: Boolean = false,
    @Json(name = "type") val type: String,
    @Json(name = "buttons") val buttons: List<String>?,
    @Json(name = "blocks") val blocks: List<DashboardBlock>?,
    @Json(name = "style") val style: String?,
    @Json(name = "expandable") val expandable: Boolean?,
    @Json(name = "onlyForFilters") val onlyForFilters: List<String>?,
    @Json(name = "expandUrl") val expandUrl: String?,
)
