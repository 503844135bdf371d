package app.feed.delegates2

import app.binding.items.ItemListBinding
import app.dashboard.ui.BlogAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.sollevel.subscriptions.domain.SubscriptionsBlock

/** Binds the offline blogs block: its blogs go to the nested list. */
internal class BlogsBinding(
    private val adapter: BlogAdapter,
    private val holder: AdapterDelegateViewBindingViewHolder<*, ItemListBinding>,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        adapter.items = (holder.item as SubscriptionsBlock.OfflineBlogs).blogs
    }
}
