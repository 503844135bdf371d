/*
 * Renders a DashboardBlock.LiveStreams block as a horizontal row, using a nested
 * TvCommonStreamsAdapter to draw the row's cells. The inner adapter and layout manager are made
 * once per view holder and attached to its RecyclerView. Each bind then sends the block's blogs,
 * plus an optional view-all tile, to that adapter.
 */
package live.boosty.tv.dashboard.adapter.delegate.liveStreams

import com.dravotra.commonui.WrappingHorizontalLayoutManager
import databinding.LiveStreamsBinding
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.sollevel.models.domain.dashboard.DashboardBlog
import live.boosty.tv.dashboard.adapter.delegate.common.TvCommonStreamsAdapter
import live.vkplay.app.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

internal fun tvLiveStreamsDelegate(
  onClick: (Blog) -> Unit,
  onShowAllClick: (DashboardBlock.Type, String) -> Unit,
) = adapterDelegateViewBinding<DashboardBlock.LiveStreams, DashboardBlock, LiveStreamsBinding>(
  { layoutInflater, parent -> LiveStreamsBinding.inflate(layoutInflater, parent, false) },
) {
  val itemAdapter = TvCommonStreamsAdapter(
    onClick = onClick,
    onShowAllClick = {
      val type = DashboardBlock.Type.LIVE
      onShowAllClick(type, getString(type.titleRes ?: R.string.lamp_stream))
    },
  )
  val layoutManager = WrappingHorizontalLayoutManager(context)
  with(binding) {
    recyclerView.adapter = itemAdapter
    recyclerView.layoutManager = layoutManager
  }

  bind {
    // Entries that are not DashboardBlog are dropped, and toMutableList makes a new list, so
    // appending the tile leaves item.blogs unchanged.
    val listToSubmit = item.blogs.filterIsInstance<DashboardBlog>().toMutableList()
    // Append the "view all" tile when the block type supports it
    if (DashboardBlock.Type.LIVE.isShowAllAvailable()) {
      listToSubmit.add(DashboardBlog.ViewAllBlog)
    }
    // The differ compares this list with the one submitted before it; null means no commit
    // callback.
    itemAdapter.differ.submitList(listToSubmit, null)
  }
}
