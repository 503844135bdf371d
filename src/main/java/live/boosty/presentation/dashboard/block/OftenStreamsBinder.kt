/*
 * Binds the frequent-streams block. Each holder gets its own OftenStreamsAdapter and horizontal
 * layout manager once, at creation. Each bind then replaces the adapter's items with the current
 * block's blogs. Both click callbacks go to the inner adapter unchanged.
 */
package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.WrappingHorizontalLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.LiveStreamsBinding
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.oftenstream.OftenStreamsAdapter

internal class OftenStreamsBinder(
    private val onClick: (Blog) -> Unit,
    private val onStreamMoreClick: (Blog) -> Unit

) : (AdapterDelegateViewBindingViewHolder<DashboardBlock.OftenStreams, LiveStreamsBinding>) -> Unit {
    override fun invoke(adapterDelegateViewHolder: AdapterDelegateViewBindingViewHolder<DashboardBlock.OftenStreams, LiveStreamsBinding>) {
        // The adapter is created once per holder, so a recycled holder keeps its adapter and only
        // the items change.
        val adapter = OftenStreamsAdapter(
            onClick,
            onStreamMoreClick
        )

        val lm = WrappingHorizontalLayoutManager(adapterDelegateViewHolder.context)
        adapterDelegateViewHolder.binding.rvStreams.adapter = adapter
        adapterDelegateViewHolder.binding.rvStreams.layoutManager = lm

        adapterDelegateViewHolder.bind {
            // The item is read inside bind because the holder's item is only available during
            // binding, not during setup.
            adapter.setItems(adapterDelegateViewHolder.item.blogs)
        }

    }
}
