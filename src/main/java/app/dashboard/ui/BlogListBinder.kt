package app.dashboard.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.items.ItemListBinding
import live.vkplay.app.R
import live.sollevel.models.domain.dashboard.Blog
import providers.defaultAdapterConfig

class BlogListBinder(
    private val onBlogClick: (Blog) -> Unit
) : (sf.a_2<*, *>) -> Unit {

    /**
     * Each call builds a new adapter and click wrapper and wires them into the holder's list.
     */
    override fun invoke(holder: sf.a_2<*, *>) {
        val clickWrapper = BlogClickWrapper(onBlogClick)
        val blogsAdapter = BlogsAdapter(defaultAdapterConfig())
        val itemBinder = BlogItemBinder(blogsAdapter, clickWrapper)
        val delegate = sf.b_2(
            BlogItemBindingInflater,
            BlogItemViewTypeCheck(3),
            BlogItemInitializer(itemBinder),
            BlogItemLayoutInflaterProvider
        )
        blogsAdapter.d.a(delegate)
        (holder.u as ItemListBinding).root.apply {
            adapter = blogsAdapter
            layoutManager = LinearLayoutManager(context)
            // With nested scrolling off, the inner list scrolls along with its parent.
            isNestedScrollingEnabled = false
            // Assumes the parent provides MarginLayoutParams. Assigning layoutParams again applies
            // the new bottom margin.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.padding_subscriptions)
            layoutParams = params
        }
        holder.u(BlogListBindAction(blogsAdapter, holder))
    }

}
