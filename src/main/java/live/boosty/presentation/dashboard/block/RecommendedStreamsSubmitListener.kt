/*
 * Each time it is called, it feeds the inner RecommendedStreamsAdapter the blogs of the holder's
 * current block. This keeps the nested list in line with whichever RecommendedStreams item the
 * holder is bound to at that moment.
 */
package live.boosty.presentation.dashboard.block

import databinding.LiveStreamsBinding
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.recommended.RecommendedStreamsAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class RecommendedStreamsSubmitListener(
    private val adapter: RecommendedStreamsAdapter,
    private val holder: AdapterDelegateViewBindingViewHolder<DashboardBlock.RecommendedStreams, LiveStreamsBinding>,
) : Function1<List<Any>, Unit> {

    /**
     * items is ignored; blogs are re-read from holder.item on every call.
     */
    override fun invoke(items: List<Any>) {
        adapter.setItems(holder.item.blogs)
    }
}
