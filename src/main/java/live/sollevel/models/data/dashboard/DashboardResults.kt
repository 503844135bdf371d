/*
 * Holds the required list of top-level dashboard blocks.
 */
package live.sollevel.models.data.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardResults(
    @Json(name = "blocks") val blocks: List<DashboardBlock>,
)
