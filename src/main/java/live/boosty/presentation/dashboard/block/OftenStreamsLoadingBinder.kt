/*
 * Wraps the holder in a DashboardBlockDsl and runs the given block on it. It then puts the root
 * shimmer layout in the shared dashboard shimmer group and sets it up. The dsl's onBind, if the
 * block set one, runs on each bind.
 */
package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.shimmer.ShimmerLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import dsl.DashboardBlockDsl
import shimmer.setupShimmer

internal class OftenStreamsLoadingBinder(
    private val block: DashboardBlockDsl<List<Any>>.() -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        val dsl = DashboardBlockDsl<List<Any>>(
            data = holder::item,
            binding = holder.binding,
            context = { holder.context }
        )
        dsl.block()
        // The cast fails at runtime unless the inflated root view is a ShimmerLayout.
        val layout = holder.binding.root as ShimmerLayout
        layout.setShimmerGroup(dashboardShimmerGroup)
        layout.setupShimmer()
        holder.bind { dsl.onBind?.invoke() }
    }
}
