/*
 * Wraps the dashboard payload under a required data key.
 */
package live.sollevel.models.data.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardResult(
    @Json(name = "data") val data: DashboardResults,
)
