package live.boosty.presentation.dashboard.block

import g3.LiveStreamsBinding
import live.boosty.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.recommended.RecommendedStreamsAdapter
import yb.a_2

internal class RecommendedStreamsSubmitListener(
    private val adapter: RecommendedStreamsAdapter,
    private val holder: a_2<DashboardBlock.RecommendedStreams, LiveStreamsBinding>,
) : Function1<List<Any>, Unit> {

    /**
     * items is ignored; blogs are re-read from holder.t() on every call.
     */
    override fun invoke(items: List<Any>) {
        adapter.q(holder.t().blogs)
    }
}
