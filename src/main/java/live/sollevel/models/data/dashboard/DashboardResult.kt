package live.sollevel.models.data.dashboard

import wf.j_2
import wf.o_2

/**
 * Wraps the dashboard content under a required data key.
 */
@o_2(generateAdapter = true)
data class DashboardResult(
    @j_2(name = "data") val data: DashboardResults,
)
