/*
 * Supplies the loading-state delegate for the recommended-streams dashboard block, inflating a
 * plain RecyclerView binding and filling it with a horizontal row of shimmer placeholders.
 */
package live.boosty.tv.dashboard.adapter.delegate.recommended

import androidx.recyclerview.widget.LinearLayoutManager
import databinding.RecyclerViewBinding
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.block.ShimmerItemsAdapter
import live.boosty.presentation.dashboard.block.dashboardBlockLoadingDelegate

// Shimmer placeholder row shown while the recommended streams are loading
fun tvRecommendedStreamsLoadingDelegate() =
    dashboardBlockLoadingDelegate<DashboardBlock.RecommendedStreamsLoading, RecyclerViewBinding>(
        { layoutInflater, parent -> RecyclerViewBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.recyclerView.adapter = ShimmerItemsAdapter(5).apply {
            // Unit entries carry no data, so this list only sets the placeholder count, here two.
            items = listOf(Unit, Unit)
        }
        binding.recyclerView.layoutManager =
            object : LinearLayoutManager(context, HORIZONTAL, false) {
                // Returning false keeps this horizontal row from taking vertical scroll gestures.
                override fun canScrollVertically(): Boolean = false
            }
    }
