/*
 * Sets up a loading-placeholder list item. It fills the item's inner list with two one-line
 * loading rows and starts shimmer on the item's root. The actual data bind is left to the holder's
 * bind callback.
 */
package app.feed

import app.binding.items.ItemListLoadingBinding
import app.feed.delegates.DashboardAdapter
import app.shimmer.startShimmer
import com.dravotra.commonui.list.SpaceItemDecoration
import app.ui.util.ViewDefaults
import com.google.android.flexbox.FlexboxLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.boosty.presentation.dashboard.ItemLoadingType
import ui.widgets.BindingHolder

internal class ShimmerItemDelegate : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /** The form the tablet subscriptions list builds it in (a lambda's arity). */
    constructor(arity: Int)

    override fun invoke(viewHolder: AdapterDelegateViewBindingViewHolder<*, *>) {
        val bindingHolder = BindingHolder(viewHolder::item, viewHolder.binding, { viewHolder.context })
        (bindingHolder.binding as ItemListLoadingBinding).items.run {
            addItemDecoration(SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL))

            val adapter = DashboardAdapter()
            // Two ONE_LINE entries give the placeholder two loading rows, whatever real data later
            // arrives.
            adapter.setItems(listOf(ItemLoadingType.ONE_LINE, ItemLoadingType.ONE_LINE))
            setAdapter(adapter)
            setLayoutManager(FlexboxLayoutManager(context))
        }

        val layout = viewHolder.binding.root as ShimmerLayout
        // The group is assigned before startShimmer, so the layout already belongs to the shared
        // registry when the animation begins.
        layout.setShimmerGroup(ViewDefaults.shimmerRegistry)
        layout.startShimmer()

        // The bind is deferred: bindingHolder.bind runs when the holder is bound, not while this
        // initializer runs.
        viewHolder.bind { bindingHolder.bind() }
    }
}
