/*
 * Prepares a dashboard holder as a shimmering placeholder. It casts the root to ShimmerLayout,
 * joins the shared shimmer group, runs setup, then registers a bind block that delegates to the
 * binder.
 */
package app.dashboard.ui3

import androidx.viewbinding.ViewBinding
import ui.widgets.BindingHolder as ItemBinder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.shimmer.startShimmer as setup
import live.vkplay.commonui.shimmer.ShimmerLayout

class ShimmerDelegate : Function1<AdapterDelegateViewBindingViewHolder<Any, ViewBinding>, Unit> {
    /** The arity form the dashboard screen builds it with. */
    constructor(arity: Int)

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<Any, ViewBinding>) {
        // The item reference and position lambda are read at bind time, not when this runs.
        val binder = ItemBinder(holder::item, holder.binding) { holder.bindingAdapterPosition }
        // Throws ClassCastException unless the layout root is a ShimmerLayout.
        val shimmer = holder.binding.root as ShimmerLayout
        shimmer.setShimmerGroup(DashboardSharedHolder.holder)
        shimmer.setup()
        holder.bind {
            binder.bind()
        }
    }
}
