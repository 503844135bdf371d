/*
 * Binds the loading placeholder for the streams row on the dashboard. It wraps the item holder's
 * binding in a BindingHolder, gives the nested list an adapter with dummy rows and a
 * horizontal-index layout manager, and starts the shimmer animation on the root layout. The
 * holder's bind callback is registered last, after setup is done.
 */
package app.dashboard.adapters

import common.SharedHelpers
import databinding.ItemStreamsLoadingBinding
import delegates.ViewBindingItemHolder
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ui.widgets.BindingHolder
import live.vkplay.commonui.shimmer.ShimmerLayout
import shimmer.ShimmerGroups
import streams.StreamsLoadingAdapter
import live.sollevel.dashboard.tv.dashboard.adapter.delegate.stream.DraviRiaLoadingLayoutManager

class StreamsLoadingBinder : (ViewBindingItemHolder) -> Unit {
    /** The arity form the dashboard screen builds it with. */
    constructor(arity: Int)

    override fun invoke(holder: ViewBindingItemHolder) {
        val binding = holder.binding
        val bindingHolder = BindingHolder(holder::item, binding, StreamsLoadingHolderCallback(holder))
        val itemBinding = bindingHolder.binding as ItemStreamsLoadingBinding
        val items = itemBinding.items
        // Four placeholder rows shown while streams are loading
        val adapter = StreamsLoadingAdapter()
        // Each Unit is one row with no data, so the row count alone sets how many placeholders
        // appear.
        adapter.setItems(listOf(Unit, Unit, Unit, Unit))
        items.adapter = adapter
        bindingHolder.setUp()
        itemBinding.items.layoutManager = DraviRiaLoadingLayoutManager(holder.context, 0)
        // The root view must be a ShimmerLayout, or this cast throws ClassCastException.
        val layout = binding.root as ShimmerLayout
        layout.setShimmerGroup(ShimmerGroups.DEFAULT)
        SharedHelpers.startShimmer(layout)
        // Registered after setUp and after the shimmer starts, so the callback sees a fully
        // prepared binding.
        holder.bind(StreamsLoadingBindCallback(bindingHolder))
    }
}
