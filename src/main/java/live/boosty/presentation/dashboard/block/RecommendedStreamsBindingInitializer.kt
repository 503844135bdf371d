/*
 * Sets up a recommended-streams block holder. It builds a RecommendedStreamsAdapter whose clicks
 * reach onClick and attaches it, with a WrappingHorizontalLayoutManager, to the binding's
 * recyclerView. It then hands holder.s a listener that pushes the block's blogs into that same
 * adapter.
 */
package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.WrappingHorizontalLayoutManager
import g3.LiveStreamsBinding
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.recommended.RecommendedStreamsAdapter
import yb.a_2

internal class RecommendedStreamsBindingInitializer(
    private val onClick: Function1<Blog, Unit>,
) : Function1<a_2<DashboardBlock.RecommendedStreams, LiveStreamsBinding>, Unit> {

    override fun invoke(
        holder: a_2<DashboardBlock.RecommendedStreams, LiveStreamsBinding>
    ) {
        // A new adapter is made on every call, so each holder keeps its own nested item list.
        val delegatesManager = RecommendedStreamsAdapter(RecommendedStreamsClickHandler(onClick = onClick))
        val layoutManager = WrappingHorizontalLayoutManager(holder.U)
        holder.S.run {
            recyclerView.adapter = delegatesManager
            recyclerView.layoutManager = layoutManager
        }
        holder.s(RecommendedStreamsSubmitListener(adapter = delegatesManager, holder = holder))
    }
}
