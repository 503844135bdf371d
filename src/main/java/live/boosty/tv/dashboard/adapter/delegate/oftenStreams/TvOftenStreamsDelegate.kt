/*
 * Builds the adapter delegate that shows an often-streams dashboard block as a horizontal row of
 * blog tiles. One TvCommonStreamsAdapter is created per view holder and reused across binds. Each
 * bind feeds it a fresh list from the block. Tile clicks go straight to onClick, and the view-all
 * click is reported as the often-stream type with its title.
 */
package live.boosty.tv.dashboard.adapter.delegate.oftenStreams

import com.dravotra.commonui.WrappingHorizontalLayoutManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.RecyclerBinding
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.domain.dashboard.DashboardBlock.Type
import live.sollevel.models.domain.dashboard.DashboardBlog
import live.boosty.tv.dashboard.adapter.delegate.common.TvCommonStreamsAdapter
import live.vkplay.app.R

fun tvOftenStreamsDelegate(
    onClick: (Blog) -> Unit,
    onShowAllClick: (type: Type, name: String) -> Unit,
): AdapterDelegate<List<DashboardBlock>> {
    return adapterDelegateViewBinding<DashboardBlock.OftenStreams, DashboardBlock, RecyclerBinding>(
        { layoutInflater, parent -> RecyclerBinding.inflate(layoutInflater, parent, false) },
    ) {
        val adapter = TvCommonStreamsAdapter(
            onClick,
            onShowAllClick = {
                Type.OFTEN_STREAM.run {
                    // The type's own titleRes is used when set; otherwise the title falls back to
                    // R.string.often_stream.
                    onShowAllClick(this, getString(titleRes ?: R.string.often_stream))
                }
            },
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = WrappingHorizontalLayoutManager(context)
        bind {
            // Entries that are not DashboardBlog are dropped, and the copy is mutable so the tile
            // can be appended without changing item.blogs.
            val list = item.blogs.filterIsInstance<DashboardBlog>().toMutableList()
            // Trailing "view all" tile
            if (Type.OFTEN_STREAM.isEnabled()) {
                list.add(DashboardBlog.ViewAllBlog)
            }
            // The differ diffs against the previous list, so rebinding with equal content leaves
            // the rows in place.
            adapter.differ.submitList(list)
        }
    }
}
