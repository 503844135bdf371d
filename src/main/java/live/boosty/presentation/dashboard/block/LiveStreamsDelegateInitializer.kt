/*
 * Sets up a dashboard list item that shows live streams as a horizontal row of blogs. Each holder
 * gets its own LiveStreamAdapter and wrapping horizontal layout manager once, when it is created.
 * Every later bind only replaces the adapter's items with the current block's blogs, and clicks go
 * to the two callbacks given to the constructor.
 */
package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.WrappingHorizontalLayoutManager
import databinding.LiveStreamsBinding
import delegates.AdapterDelegateViewHolder
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.live.LiveStreamAdapter

internal class LiveStreamsDelegateInitializer(
    private val onClick: (Blog) -> Unit,
    private val onStreamMoreClick: (Blog) -> Unit
) : (AdapterDelegateViewHolder<DashboardBlock.LiveStreams, LiveStreamsBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<DashboardBlock.LiveStreams, LiveStreamsBinding>) {
        // One adapter per holder keeps the items of separate rows apart.
        val adapter = LiveStreamAdapter(onClick, onStreamMoreClick)
        val layoutManager = WrappingHorizontalLayoutManager(holder.context)

        holder.binding.recyclerView.run {
            setAdapter(adapter)
            setLayoutManager(layoutManager)
        }

        // Runs on each bind, so a recycled holder shows the current block's blogs.
        holder.onBind {
            adapter.items = holder.item.blogs
        }
    }
}
