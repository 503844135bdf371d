/*
 * Creates the adapter delegate that draws the placeholder for a loading stream-categories
 * dashboard block. The creation block sets up the inner horizontal list once for each inflated
 * view. The bind block only toggles the title for each bound item.
 */
package live.boosty.tv.dashboard.adapter.delegate.categories

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.ItemTvCategoriesLoadingBinding
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.block.dashboardBlockLoadingDelegate
import live.boosty.presentation.dashboard.categories.CategoriesLoadingAdapter
import live.boosty.presentation.dashboard.streamfilter.StreamFilterAdapter
import live.vkplay.app.R

internal fun tvCategoriesLoadingDelegate() =
    dashboardBlockLoadingDelegate<DashboardBlock.StreamCategoriesLoading, ItemTvCategoriesLoadingBinding>(
        { layoutInflater, parent -> ItemTvCategoriesLoadingBinding.inflate(layoutInflater, parent, false) },
    ) {
        // The dimension is read once per created view and applied to both sides, giving even start
        // and end insets while the top and bottom padding stay as the layout defines them.
        val dimensionPixelOffset =
            context.resources.getDimensionPixelOffset(R.dimen.popular_list_horizontal_padding)
        with(binding.recyclerView) {
            setPadding(
                dimensionPixelOffset,
                paddingTop,
                dimensionPixelOffset,
                paddingBottom,
            )
            adapter = StreamFilterAdapter().apply {
                // A fixed sequence of five placeholder shapes is supplied here, so the row looks
                // the same on every bind whatever the block holds.
                items = listOf(
                    CategoriesLoadingAdapter.ItemType.ONE_FULL_LINE,
                    CategoriesLoadingAdapter.ItemType.TWO_LINES,
                    CategoriesLoadingAdapter.ItemType.ONE_FULL_LINE,
                    CategoriesLoadingAdapter.ItemType.TWO_LINES,
                    CategoriesLoadingAdapter.ItemType.ONE_SHORT_LINE,
                )
            }
            // The anonymous subclass turns off vertical scrolling, so this horizontal placeholder
            // row never scrolls vertically.
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollVertically() = false
            }
        }
        bind {
            // The title view's visibility follows the item's boolean title flag on every bind.
            binding.title.isVisible = item.title
        }
    }
