package app.feed

import androidx.recyclerview.widget.GridLayoutManager
import app.dashboard.ui.BlogAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.sollevel.subscriptions.domain.SubscriptionsBlock

/** Binds the live streams block: its span count to the grid, its blogs to the nested list. */
internal class SubscriptionsItemBinder(
    private val layoutManager: GridLayoutManager,
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>,
    private val adapter: BlogAdapter,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        val block = holder.item as SubscriptionsBlock.LiveStreams
        layoutManager.spanCount = block.spanCount
        adapter.items = block.blogs
    }
}
