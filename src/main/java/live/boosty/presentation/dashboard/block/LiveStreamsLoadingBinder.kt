/*
 * Sets up the view holder for the live-streams loading block. It wraps the holder in a
 * DashboardBlockDsl and lets the injected block configure it once. It then starts the shimmer and
 * invokes the DSL's onBound callback on every later bind.
 */
package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.shimmer.ShimmerLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.LampStreamsLoadingBinding
import dsl.DashboardBlockDsl
import extensions.startShimmer

internal class LiveStreamsLoadingBinder(
    private val block: DashboardBlockDsl.() -> Unit

) : (AdapterDelegateViewBindingViewHolder<Any, LampStreamsLoadingBinding>) -> Unit {
    override fun invoke(adapterDelegateViewHolder: AdapterDelegateViewBindingViewHolder<Any, LampStreamsLoadingBinding>) {
        val binding = adapterDelegateViewHolder.binding
        val dsl = with(adapterDelegateViewHolder) { DashboardBlockDsl(::item, binding, { d() }) }
        // This runs once, when the holder is created. The bind lambda below reads onBound only at
        // bind time, so it sees whatever value the block assigned here.
        block(dsl)
        // The cast requires the layout root to be a ShimmerLayout and throws ClassCastException
        // otherwise.
        val shimmer = binding.root as ShimmerLayout
        shimmer.setShimmerGroup(dashboardShimmerGroup)
        shimmer.startShimmer()
        adapterDelegateViewHolder.bind {
            with(dsl) {
                onBound?.invoke()
            }
        }
    }
}
