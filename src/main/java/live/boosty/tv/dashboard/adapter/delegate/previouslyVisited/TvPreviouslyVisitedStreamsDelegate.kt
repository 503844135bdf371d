/*
 * Renders the previously visited dashboard block as a horizontal row of stream tiles. When a view
 * holder is created, it gets its own inner adapter and layout manager. Every bind rebuilds the
 * tile list from the block and hands it to that adapter's differ. Tile clicks go straight to
 * onClick, while the view-all tile reports the PREVIOUSLY_VISITED type with a resolved title.
 */
package live.boosty.tv.dashboard.adapter.delegate.previouslyVisited

import com.dravotra.commonui.WrappingHorizontalLayoutManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.sollevel.models.domain.dashboard.DashboardBlog
import live.boosty.tv.dashboard.adapter.delegate.common.TvCommonStreamsAdapter
import live.vkplay.app.R
import p3.DraviRiaBinding

fun tvPreviouslyVisitedStreamsDelegate(
    onClick: (Blog) -> Unit,
    onShowAllClick: (type: DashboardBlock.Type, title: String) -> Unit,
): AdapterDelegate<List<DashboardBlock>> {
    return adapterDelegateViewBinding<DashboardBlock.PreviouslyVisitedStreams, DashboardBlock, DraviRiaBinding>(
        viewBinding = { layoutInflater, root -> DraviRiaBinding.inflate(layoutInflater, root, false) },
    ) {

        // Created once per view holder and reused across binds; its show-all title falls back to
        // R.string.previously_visited when the type has no titleRes.
        val adapter = TvCommonStreamsAdapter(
            onClick = onClick,
            onShowAllClick = {
                onShowAllClick(
                    DashboardBlock.Type.PREVIOUSLY_VISITED,
                    getString(DashboardBlock.Type.PREVIOUSLY_VISITED.titleRes ?: R.string.previously_visited),
                )
            },
        )
        val layoutManager = WrappingHorizontalLayoutManager(context)

        binding.list.adapter = adapter
        binding.list.layoutManager = layoutManager

        bind {
            // Keeps only DashboardBlog entries, and the mutable copy lets the view-all tile be
            // appended without touching item.streams.
            val list = item.streams.filterIsInstance<DashboardBlog>().toMutableList()
            // Trailing "view all" tile for blocks that support it
            if (DashboardBlock.Type.PREVIOUSLY_VISITED.hasShowAll()) {
                list += DashboardBlog.ViewAllBlog
            }

            adapter.differ.submitList(list)
        }
    }
}
