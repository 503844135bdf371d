package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.WrappingHorizontalLayoutManager
import databinding.LiveStreamsBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.live.LiveStreamAdapter

internal class LiveStreamsDelegateInitializer(
    private val onClick: (Blog) -> Unit,
    private val onStreamMoreClick: (Blog) -> Unit
) : (AdapterDelegateViewBindingViewHolder<DashboardBlock.LiveStreams, LiveStreamsBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<DashboardBlock.LiveStreams, LiveStreamsBinding>) {
        // Adapter and layout manager are created once per holder; each bind only replaces the
        // items.
        val adapter = LiveStreamAdapter(onClick, onStreamMoreClick)
        val layoutManager = WrappingHorizontalLayoutManager(holder.context)

        holder.binding.recyclerView.run {
            setAdapter(adapter)
            setLayoutManager(layoutManager)
        }

        holder.bind {
            // Reads the current item, so a reused holder shows its new block's blogs.
            adapter.items = holder.item.blogs
        }
    }
}
