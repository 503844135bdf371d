package app.ui.delegates

import app.ui.util.ViewDefaults
import app.adapter.AdapterViewHolder
import app.shimmer.startShimmer
import ui.widgets.BindingHolder
import live.vkplay.commonui.shimmer.ShimmerLayout

class ShimmerBindingDelegate : (AdapterViewHolder) -> Unit {
    /** The form the subscriptions lists build it in (a lambda's arity). */
    constructor(arity: Int)

    override fun invoke(holder: AdapterViewHolder) {
        // A bound property reference, so each call reads the holder's current item instead of the
        // one present now.
        val providerCallback = holder::item
        val binding = holder.binding

        val provider = BlockSourceProvider(holder)
        val bindingHolder = BindingHolder(providerCallback, binding, provider)

        binding.root.apply {
            // Root must be a ShimmerLayout; any other view makes this cast throw.
            this as ShimmerLayout
            this.setShimmerGroup(ViewDefaults.shimmerRegistry)
            startShimmer()
        }
        holder.bind(SubscriptionsListListener(bindingHolder) as (List<Any>) -> Unit)
    }
}
