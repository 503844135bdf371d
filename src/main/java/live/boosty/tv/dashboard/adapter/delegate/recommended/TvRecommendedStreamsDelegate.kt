/*
 * Builds the adapter delegate for the recommended-streams dashboard block. One adapter and one
 * wrapping horizontal layout manager are made per view holder and attached to its recycler once.
 * Each bind then swaps in the block's items. A blog click goes to onClick, and the view-all click
 * goes to onShowAllClick with the RECOMMENDED type and a title.
 */
package live.boosty.tv.dashboard.adapter.delegate.recommended

import com.dravotra.commonui.WrappingHorizontalLayoutManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.RecommendedStreamsBinding
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.sollevel.models.domain.dashboard.DashboardBlog
import live.boosty.tv.dashboard.adapter.delegate.common.TvCommonStreamsAdapter
import live.vkplay.app.R as LR

fun tvRecommendedStreamsDelegate(
    onClick: (Blog) -> Unit,
    onShowAllClick: (DashboardBlock.Type, String) -> Unit,
): AdapterDelegate<List<DashboardBlock>> {
    return adapterDelegateViewBinding<DashboardBlock.RecommendedStreams, DashboardBlock, RecommendedStreamsBinding>(
        { layoutInflater, parent ->
            RecommendedStreamsBinding.inflate(layoutInflater, parent, false)
        },
    ) {
        // The view-all title uses the type's own title resource when title() returns one, and
        // otherwise the dashboard_recommended_title string.
        val adapter = TvCommonStreamsAdapter(
            onItemClick = { onClick(it) },
            onViewAllClick = {
                onShowAllClick(
                    DashboardBlock.Type.RECOMMENDED,
                    DashboardBlock.Type.RECOMMENDED.title()?.let(this::getString)
                        ?: getString(LR.string.dashboard_recommended_title),
                )
            },
        )
        val layoutManager = WrappingHorizontalLayoutManager(context)

        with(binding) {
            recycler.adapter = adapter
            recycler.layoutManager = layoutManager
        }

        bind {
            // Only DashboardBlog entries are kept and others are dropped. The list is copied into
            // a mutable one so the view-all entry can be added, so even an empty block shows that
            // entry when the type allows it.
            adapter.items = item.items
                .filterIsInstance<DashboardBlog>()
                .toMutableList()
                .apply {
                    // Added after all blogs so the view-all tile always comes last in the row.
                    if (DashboardBlock.Type.RECOMMENDED.hasViewAll()) add(DashboardBlog.ViewAllBlog)
                }
        }
    }
}
