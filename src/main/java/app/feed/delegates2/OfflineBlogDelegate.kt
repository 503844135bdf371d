/*
 * Sets up a list item whose root view holds a nested, flexbox-wrapped list of blogs that pass taps
 * to onBlogClick. When invoked with a view holder, it builds a diffing adapter and a binder that
 * shares that adapter and a click wrapper. It then registers a Blog item delegate on the adapter
 * and sets the root view's layout manager, spacing, scrolling and bottom margin. Last,
 * BlogsBinding, given the same adapter and holder, becomes the holder's bind callback.
 */
package app.feed.delegates2

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.binding.items.ItemListBinding
import app.feed.delegates.BlogViewBindingInflater as BlogItemBindingInflater
import app.feed.delegates.DelegateBindingInit as BlogItemInitializer
import app.feed.delegates.BlogItemMatcher
import subscriptions.RecyclerParentFactory as ParentLayoutInflaterFactory
import com.dravotra.commonui.list.SpaceItemDecoration
import app.ui.createDiffItemCallback
import com.google.android.flexbox.FlexboxLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.vkplay.app.R
import live.sollevel.models.domain.dashboard.Blog
import app.binding.items.TabletOfflineBlogBinding
import app.dashboard.blogs.BlogClickWrapper as BlogClickListener
import app.dashboard.blogs.BlogIdComparator
import app.dashboard.ui.BlogAdapter as OfflineBlogsAdapter
import app.feed.BlogClickHandler as BlogItemBinder

class OfflineBlogDelegate(
    private val onBlogClick: (Blog) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, ItemListBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, ItemListBinding>) {
        val blogClickListener = BlogClickListener(onBlogClick)
        // A new nested adapter is made for each holder, and its diff callback leaves item
        // comparison to BlogIdComparator.
        val adapter = OfflineBlogsAdapter(
            createDiffItemCallback<Blog>(BlogIdComparator.INSTANCE),
        )
        val blogItemBinder = BlogItemBinder(adapter, blogClickListener)

        // Delegate for the single blog items of the nested list
        val blogAdapterDelegate = adapterDelegateViewBinding<Blog, Blog, TabletOfflineBlogBinding>(
            BlogItemBindingInflater.INSTANCE,
            BlogItemMatcher(3),
            ParentLayoutInflaterFactory.INSTANCE,
            BlogItemInitializer(blogItemBinder),
        )
        // Without this registration the adapter's delegates manager has no delegate to render Blog
        // items.
        adapter.delegatesManager.addDelegate(blogAdapterDelegate)

        holder.binding.root.apply {
            this.adapter = adapter
            layoutManager = FlexboxLayoutManager(context)
            // Item decorations add up, so invoking this twice on one holder would add the spacing
            // twice.
            addItemDecoration(
                SpaceItemDecoration(
                    orientation = SpaceItemDecoration.Orientation.HORIZONTAL,
                    spacing = R.dimen.offline_blog_spacing,
                )
            )
            // The nested list does not take part in nested scrolling, so its parent handles
            // scrolling.
            isNestedScrollingEnabled = false
            // updateLayoutParams casts the current params, so the root must already have
            // MarginLayoutParams.
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin =
                    context.resources.getDimensionPixelOffset(R.dimen.padding_subscriptions)
            }
        }
        holder.bind(BlogsBinding(adapter, holder))
    }
}
