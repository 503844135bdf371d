/*
 * Builds a nested vertical list of Blog rows inside the holder's ItemListBinding. The click lambda
 * passes through BlogClickWrapper and BlogClickAction into BlogDelegateInitializer, which sets up
 * each row. A BlogAdapter, whose diff callback is built on BlogIdComparator, gets that single
 * view-binding delegate. After the list view is configured, OfflineBlogsBinder is registered
 * through holder.bind and given the same adapter.
 */
package app.dashboard.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.items.ItemListBinding
import live.vkplay.app.R
import live.sollevel.models.domain.dashboard.Blog
import app.dashboard.blogs.BlogIdComparator
import app.dashboard.blogs.BlogClickWrapper
import app.ui.createDiffItemCallback
import android.view.LayoutInflater
import app.bindings.OfflineBlogItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.sollevel.subscriptions.domain.SubscriptionsBlock
import dashboard.categories.ParentViewInflater

class BlogListBinder(
    private val onBlogClick: (Blog) -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        val clickWrapper = BlogClickWrapper(onBlogClick)
        // A new adapter is made on each invoke, so every holder gets its own inner list state.
        val blogsAdapter = BlogAdapter(createDiffItemCallback<Blog>(BlogIdComparator.INSTANCE))
        val itemBinder = BlogClickAction(blogsAdapter, clickWrapper)
        val delegate = adapterDelegateViewBinding<Blog, Blog, OfflineBlogItemBinding>(
            BlogBindingFactory.INSTANCE as (LayoutInflater, ViewGroup) -> OfflineBlogItemBinding,
            app.dashboard.adapters.BlogItemMatcher(3) as (Blog, List<Blog>, Int) -> Boolean,
            ParentViewInflater.INSTANCE as (ViewGroup) -> LayoutInflater,
            BlogDelegateInitializer(itemBinder) as AdapterDelegateViewBindingViewHolder<Blog, OfflineBlogItemBinding>.() -> Unit
        )
        blogsAdapter.delegatesManager.addDelegate(delegate)
        (holder.binding as ItemListBinding).root.apply {
            adapter = blogsAdapter
            layoutManager = LinearLayoutManager(context)
            // Nested scrolling is off, so the inner list does not take part in nested scrolling
            // with the outer list.
            isNestedScrollingEnabled = false
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.padding_subscriptions)
            // Assigning the params back is what makes the view use the new bottom margin, because
            // changing the object alone does not request a layout.
            layoutParams = params
        }
        holder.bind(OfflineBlogsBinder(blogsAdapter, holder as AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.OfflineBlogs, ItemListBinding>) as (List<Any>) -> Unit)
    }

}
