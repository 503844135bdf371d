package live.sollevel.models.data.dashboard

import wf.j_2
import wf.o_2

/**
 * blocks is required and non-null; an empty list is still accepted.
 */
@o_2(generateAdapter = true)
data class DashboardResults(
    @j_2(name = "blocks") val blocks: List<DashboardBlock>,
)
