/*
 * Sets up a loading-placeholder list item. It wraps the adapter view holder in a BindingHolder and
 * runs the shared loading binder on it. It then adds the root ShimmerLayout to the common shimmer
 * registry and hands the holder's per-item bind to the BindingHolder.
 */
package app.shimmer

import app.common.ListFactory
import app.ui.util.ViewDefaults
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.vkplay.commonui.shimmer.ShimmerLayout
import ui.widgets.BindingHolder

class ShimmerDelegate(arity: Int) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterViewHolder: AdapterDelegateViewBindingViewHolder<*, *>) = bind(adapterViewHolder)

    fun bind(adapterViewHolder: AdapterDelegateViewBindingViewHolder<*, *>) {
        val bindingHolder = BindingHolder(
            adapterViewHolder::item,
            adapterViewHolder.binding,
            { adapterViewHolder.context }
        )
        LoadingDelegateBinder.INSTANCE.invoke(bindingHolder)
        // The cast throws ClassCastException if the item layout's root is not a ShimmerLayout.
        val shimmerLayout = adapterViewHolder.binding.root as ShimmerLayout
        shimmerLayout.setShimmerGroup(ViewDefaults.shimmerRegistry)
        ListFactory.applyShimmer(shimmerLayout)
        // This only registers the block; the adapterdelegates DSL runs it each time an item is
        // bound to this holder.
        adapterViewHolder.bind { bindingHolder.bind() }
    }
}
