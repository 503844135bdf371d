/*
 * Sets up a dashboard list item that shows a horizontal row of blogs. Each holder gets its own
 * LampStreamsAdapter and wrapping horizontal layout manager once, when it is created. After that,
 * every bind only replaces the adapter's items with the current block's blogs, and clicks go to
 * the two callbacks given to the constructor.
 */
package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.WrappingHorizontalLayoutManager
import databinding.LiveStreamsBinding
import delegates.AdapterDelegateViewHolder
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.lampStream.LampStreamsAdapter

internal class LampStreamsDelegateInitializer(
    private val onClick: (Blog) -> Unit,
    private val onStreamMoreClick: (Blog) -> Unit
) : (AdapterDelegateViewHolder<DashboardBlock.LampStreams, LiveStreamsBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<DashboardBlock.LampStreams, LiveStreamsBinding>) {
        // A new adapter per holder keeps the items of one row from leaking into another.
        val adapter = LampStreamsAdapter(onClick, onStreamMoreClick)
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
