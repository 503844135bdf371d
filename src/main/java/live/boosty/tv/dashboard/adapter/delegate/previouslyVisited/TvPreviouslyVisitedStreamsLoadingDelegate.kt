/*
 * Supplies the placeholder for a PreviouslyVisitedStreamsLoading block: a shimmer row built from a
 * fixed item list, laid out horizontally with scrolling disabled.
 */
package live.boosty.tv.dashboard.adapter.delegate.previouslyVisited

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.block.ShimmerItemsAdapter
import live.boosty.presentation.dashboard.block.dashboardBlockLoadingDelegate
import p3.LoadingStreamsBinding

fun tvPreviouslyVisitedStreamsLoadingDelegate(): AdapterDelegate<List<DashboardBlock>> {
    return dashboardBlockLoadingDelegate<DashboardBlock.PreviouslyVisitedStreamsLoading, LoadingStreamsBinding>(
        { layoutInflater, root -> LoadingStreamsBinding.inflate(layoutInflater, root, false) },
    ) {
        val shimmerAdapter = ShimmerItemsAdapter(5)
        // The two Unit values set the shimmer adapter's item count and carry no data.
        shimmerAdapter.items = listOf(Unit, Unit)
        binding.list.adapter = shimmerAdapter
        // Placeholder row must not be scrollable
        binding.list.layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            // Returning false makes the RecyclerView ignore horizontal scroll requests, so the
            // shimmer tiles stay fixed in place.
            override fun canScrollHorizontally(): Boolean = false
        }
    }
}
