/*
 * Turns a list item into a nested list of blogs. A BlogAdapter gets a preview delegate whose
 * clicks go through BlogClickListener to onBlogClick. The list gets a one-column grid, and the
 * same layout manager and adapter are handed to SubscriptionsItemBinder.
 */
package app.feed

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.items.ItemListBinding
import dashboard2.createPreviewDelegate as buildDelegate
import app.dashboard2.BlogAdapterFactory.createBlogAdapter as createItemCallback
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.vkplay.app.R
import live.sollevel.models.domain.dashboard.Blog
import app.dashboard.blogs.BlogClickWrapper as BlogClickListener
import app.dashboard.ui.BlogAdapter
import app.feed.BlogClickHandler as BlogItemInitializer

internal class SubscriptionsListInitializer(
    private val onBlogClick: (blog: Blog) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(viewHolder: AdapterDelegateViewBindingViewHolder<*, *>) {
        val clickListener = BlogClickListener(onBlogClick)
        val blogsAdapter = BlogAdapter(createItemCallback())
        // The preview delegate is built with the same adapter and click wrapper, then registered
        // on that adapter's delegatesManager.
        val blogDelegate = buildDelegate(true, BlogItemInitializer(blogsAdapter, clickListener), null)
        blogsAdapter.delegatesManager.addDelegate(blogDelegate)
        // A span count of 1 makes the grid lay items out as a single vertical column.
        val layoutManager = GridLayoutManager(viewHolder.context, 1)

        with(viewHolder.binding as ItemListBinding) {
            root.setAdapter(blogsAdapter)
            root.setLayoutManager(layoutManager)
            // Nested scrolling is off, so the inner list does not take part in the enclosing
            // list's nested scrolling.
            root.setNestedScrollingEnabled(false)

            root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Only the bottom margin changes; the cast assumes the parent supplies
                // MarginLayoutParams.
                bottomMargin = root.context.resources.getDimensionPixelOffset(R.dimen.padding_subscriptions)
            }
        }

        // The exact layoutManager and adapter configured above are passed on, so the binder works
        // with those instances.
        viewHolder.bind(SubscriptionsItemBinder(layoutManager, viewHolder, blogsAdapter))
    }
}
