package live.sollevel.models.data.dashboard

import wf.j_2
import wf.o_2

/**
 * onlyForAuthorized is the only property with a default value, which is why its adapter tracks
 * whether that key was seen.
 */
@o_2(generateAdapter = true)
data class DashboardBlock(
    @j_2(name = "id") val id: String,
    @j_2(name = "title") val title: String?,
    @j_2(name = "sourceUrl") val sourceUrl: String?,
    @j_2(name = "onlyForAuthorized") val onlyForAuthorized: Boolean = false,
    @j_2(name = "type") val type: String,
    @j_2(name = "buttons") val buttons: List<String>?,
    @j_2(name = "blocks") val blocks: List<DashboardBlock>?,
    @j_2(name = "style") val style: String?,
    @j_2(name = "expandable") val expandable: Boolean?,
    @j_2(name = "onlyForFilters") val onlyForFilters: List<String>?,
    @j_2(name = "expandUrl") val expandUrl: String?,
)
