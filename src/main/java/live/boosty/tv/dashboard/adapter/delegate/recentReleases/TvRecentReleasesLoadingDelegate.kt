/*
 * Builds the adapter delegate that draws a loading placeholder for the recent-releases dashboard
 * block through the shared loading-delegate helper. The inflated binding's horizontal recycler
 * gets side padding, a fixed row of skeleton item shapes and a layout manager that refuses
 * horizontal scrolling.
 */
package live.boosty.tv.dashboard.adapter.delegate.recentReleases

import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import databinding.RecentReleasesLoadingBinding
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.block.dashboardBlockLoadingDelegate
import live.boosty.presentation.dashboard.categories.CategoriesLoadingAdapter
import live.boosty.presentation.dashboard.streamfilter.StreamFilterLoadingAdapter
import live.vkplay.app.R

fun tvRecentReleasesLoadingDelegate(): AdapterDelegate<List<DashboardBlock>> {
    return dashboardBlockLoadingDelegate<DashboardBlock.RecentReleasesLoading, RecentReleasesLoadingBinding>(
        { layoutInflater, parent ->
            RecentReleasesLoadingBinding.inflate(layoutInflater, parent, false)
        },
    ) {
        // Only the left and right padding are replaced; the top and bottom keep the values the
        // layout already set.
        val horizontalPadding = context.resources.getDimensionPixelOffset(R.dimen.popular_list_horizontal_padding)
        binding.recycler.apply {
            setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
            adapter = StreamFilterLoadingAdapter().apply {
                // The list order sets the placeholder shapes from left to right: five fixed
                // entries, with full-line and two-line shapes alternating and a short line last.
                items = listOf(
                    CategoriesLoadingAdapter.ItemType.ONE_FULL_LINE,
                    CategoriesLoadingAdapter.ItemType.TWO_LINES,
                    CategoriesLoadingAdapter.ItemType.ONE_FULL_LINE,
                    CategoriesLoadingAdapter.ItemType.TWO_LINES,
                    CategoriesLoadingAdapter.ItemType.ONE_SHORT_LINE,
                )
            }
            // The placeholder row is static and must not scroll.
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }
        }
    }
}
