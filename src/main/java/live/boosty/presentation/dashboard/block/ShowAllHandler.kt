/*
 * Turns a show-all tap into a callback call with the CATEGORIES block type and the show-all
 * button's label, read at the moment of the tap.
 */
package live.boosty.presentation.dashboard.block

import databinding.CategoriesItemBinding
import live.boosty.domain.dashboard.DashboardBlock

internal class ShowAllHandler(
    private val onShowAllClick: (DashboardBlock.Type, String) -> Unit,
    private val binding: CategoriesItemBinding,
) : (Int) -> Unit {

    override fun invoke(buttonId: Int) {
        onShowAllClick(DashboardBlock.Type.CATEGORIES, binding.showAll.text.toString())
    }
}
