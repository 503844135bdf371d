/*
 * Builds an adapter delegate that shows a DashboardBlock.RecentReleases block as a horizontal list
 * of its categories. The TvCategoriesAdapter, the layout manager and the padding are created once
 * per view holder. Each bind rebuilds the list from item.categories and replaces the adapter's
 * items. Category clicks and the show-all action go to the caller's callbacks.
 */
@file:JvmName("TvRecentReleasesDelegateKt")

package live.boosty.tv.dashboard.adapter.delegate.recentReleases

import com.dravotra.commonui.WrappingHorizontalLayoutManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.RecentReleasesBinding
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem
import live.boosty.tv.dashboard.adapter.delegate.categories.TvCategoriesAdapter
import live.vkplay.app.R

fun tvRecentReleasesDelegate(
    onCategoryClick: (Category) -> Unit,
    onShowAllClick: (DashboardBlock.Type, String) -> Unit
): AdapterDelegate<List<DashboardBlock>> =
    adapterDelegateViewBinding<
        DashboardBlock.RecentReleases,
        DashboardBlock,
        RecentReleasesBinding>(
        { layoutInflater, parent -> RecentReleasesBinding.inflate(layoutInflater, parent, false) }
    ) {
        val adapter = TvCategoriesAdapter(
            onItemClick = onCategoryClick,
            onShowAllClick = {
                val type = DashboardBlock.Type.RECENT_RELEASES
                onShowAllClick(type, getString(type.titleRes ?: R.string.categories))
            }
        )
        val manager = WrappingHorizontalLayoutManager(context)
        val horizontalPadding = context.resources.getDimensionPixelOffset(R.dimen.popular_list_horizontal_padding)
        binding.recycler.run {
            // The same offset goes on both horizontal sides, while the top and bottom padding from
            // the layout are kept.
            setPadding(
                horizontalPadding,
                paddingTop,
                horizontalPadding,
                paddingBottom
            )
            this.adapter = adapter
            layoutManager = manager
        }
        bind {
            // mapTo builds a mutable list so ShowAll can be added to it. For example, three
            // categories give three Content items, or four items with ShowAll.
            val items = item.categories
                .mapTo(mutableListOf<CategoryDashboardItem>(), CategoryDashboardItem::Content)
            // The check reads the fixed type and not the bound item, so it gives the same result
            // on every bind.
            if (DashboardBlock.Type.RECENT_RELEASES.hasShowAll) {
                items.add(CategoryDashboardItem.ShowAll)
            }
            adapter.items = items
        }
    }
