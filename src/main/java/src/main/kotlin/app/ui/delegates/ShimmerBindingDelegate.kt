/*
 * Binds shimmer placeholder rows. The holder's item accessor, its binding and an ItemValueGetter
 * are bundled into a BindingHolder. The root ShimmerLayout joins the shared shimmer group and
 * starts shimmering. A SubscriptionsListListener over the bundle then becomes the bind callback.
 */
package app.ui.delegates

import app.shimmer.startShimmer as setup
import app.ui.util.ViewDefaults
import live.vkplay.commonui.shimmer.ShimmerLayout
import ui.widgets.BindingHolder

class ShimmerBindingDelegate : (AdapterViewHolder) -> Unit {
    /** The arity form the subscriptions list builds it with. */
    constructor(arity: Int)

    override fun invoke(holder: AdapterViewHolder) {
        val providerCallback = holder::item
        val binding = holder.binding

        val provider = feed.stream.delegates.ItemValueGetter(holder)
        val bindingHolder = BindingHolder(providerCallback, binding, provider)

        binding.root.apply {
            // The root must be a ShimmerLayout, or this cast throws.
            this as ShimmerLayout
            this.setShimmerGroup(ViewDefaults.shimmerRegistry)
            // This is startShimmer under its import alias, and it runs after the shimmer group is
            // set.
            setup()
        }
        holder.bind(SubscriptionsListListener(bindingHolder) as (List<Any>) -> Unit)
    }
}
