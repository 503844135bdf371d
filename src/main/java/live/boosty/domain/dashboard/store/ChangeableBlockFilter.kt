/*
 * Predicate on dashboard block types; it returns false for every type.
 */
package live.boosty.domain.dashboard.store

import live.boosty.domain.dashboard.DashboardBlock

internal object ChangeableBlockFilter : (DashboardBlock.Type) -> Boolean {
    override fun invoke(type: DashboardBlock.Type): Boolean = false
}
