/*
 * Identity mapping that returns the same cover item instance unchanged.
 */
package live.boosty.presentation.dashboard.delegate

import model.DashboardCoverItem

object DashboardStreamPassThrough : (DashboardCoverItem) -> DashboardCoverItem {
  override fun invoke(item: DashboardCoverItem): DashboardCoverItem = item
}
