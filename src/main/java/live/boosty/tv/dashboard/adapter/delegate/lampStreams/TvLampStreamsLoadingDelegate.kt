/*
 * Builds the placeholder row shown while the lamp streams block loads: a horizontal shimmer list
 * that cannot be scrolled.
 */
package live.boosty.tv.dashboard.adapter.delegate.lampStreams

import androidx.recyclerview.widget.LinearLayoutManager
import databinding.LampStreamsLoadingBinding
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.block.ShimmerItemsAdapter
import live.boosty.presentation.dashboard.block.dashboardBlockLoadingDelegate

fun tvLampStreamsLoadingDelegate() =
  dashboardBlockLoadingDelegate<DashboardBlock.LampStreamsLoading, DashboardBlock, LampStreamsLoadingBinding>(
    { layoutInflater, parent -> LampStreamsLoadingBinding.inflate(layoutInflater, parent, false) }
  ) {
    // The two Unit values carry no data; they only give the shimmer adapter a list of entries to
    // draw.
    binding.recycler.adapter = ShimmerItemsAdapter(5).apply { setItems(listOf(Unit, Unit)) }
    binding.recycler.layoutManager =
      object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
        // Both scroll directions are turned off, so the placeholder row stays still and takes no
        // scroll gestures.
        override fun canScrollVertically(): Boolean = false
        override fun canScrollHorizontally(): Boolean = false
      }
  }
