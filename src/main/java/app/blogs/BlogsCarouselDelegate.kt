/*
 * Sets up a horizontally scrolling blog carousel inside an adapter-delegate view holder. It wraps
 * the holder and its binding in a BindingHolder, fills a new BlogsAdapter with two line-mode
 * entries, and starts a white shimmer on the root layout. It then registers an ItemBinder built on
 * that holder as the holder's bind step.
 */
package app.blogs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.stickyheader.SpacingItemDecoration
import ui.widgets.BindingHolder
import live.sollevel.commonui.shimmer.ShimmerLayout
import shimmer.WHITE_6_SHIMMER_GROUP
import util.ListFactory

class BlogsCarouselDelegate : Function1<AdapterDelegateViewBindingViewHolder<Any, ViewBinding>, Unit> {
    override fun invoke(viewHolder: AdapterDelegateViewBindingViewHolder<Any, ViewBinding>) {
        // A reference to the holder's item property rather than its current value, so the
        // BindingHolder reads whatever item is bound later.
        val viewImplProvider = viewHolder::item
        val viewImplFactory = ViewImplDelegate(viewHolder)
        val holder = BindingHolder(
            viewImplProvider = viewImplProvider,
            viewBinding = viewHolder.binding,
            viewImplFactory = viewImplFactory,
        )

        with(holder.binding) {
            // This runs during setup, so the spacing decoration is added once per holder and does
            // not stack on every rebind.
            items.addItemDecoration(SpacingItemDecoration(SpacingItemDecoration.Orientation.HORIZONTAL))
            val adapter = BlogsAdapter()
            // The inner list gets one ONE_LINE entry followed by one TWO_LINES entry, in that
            // order.
            adapter.setItems(
                ListFactory.create(
                    BlogsAdapter.LineMode.ONE_LINE,
                    BlogsAdapter.LineMode.TWO_LINES,
                )
            )
            items.adapter = adapter
            items.layoutManager = LinearLayoutManager(items.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        // The cast requires the item layout's root to be a ShimmerLayout; any other root throws a
        // ClassCastException here.
        val root = viewHolder.binding.root as ShimmerLayout
        root.setShimmerGroup(WHITE_6_SHIMMER_GROUP)
        ListFactory.startShimmer(root)

        // Registers the binder that runs on each bind, after all the view setup above has
        // finished.
        viewHolder.bind(ItemBinder(holder))
    }
}
