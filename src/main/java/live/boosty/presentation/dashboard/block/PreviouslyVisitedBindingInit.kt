/*
 * Sets up the loading view holder for the previously visited streams block. It wraps the holder in
 * a DashboardBlockDsl, runs PreviouslyVisitedRecyclerSetup on it, then starts the shimmer on the
 * root view. Each later bind runs the DSL's onBind, if one is set.
 */
package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.shimmer.ShimmerLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.LampStreamsLoadingBinding
import dsl.DashboardBlockDsl
import live.boosty.domain.dashboard.DashboardBlock
import shimmer.startShimmering

val PreviouslyVisitedBindingInit: AdapterDelegateViewBindingViewHolder<DashboardBlock.PreviouslyVisitedStreamsLoading, LampStreamsLoadingBinding>.() -> Unit = {
    val dsl = DashboardBlockDsl(this::item, binding) { context }
    PreviouslyVisitedRecyclerSetup(dsl)
    val blockView = binding.root as ShimmerLayout

    blockView.shimmerGroup = torchShimmerGroup
    blockView.startShimmering()

    bind {
        // onBind is nullable, so a bind does nothing when setup left it unset.
        dsl.onBind?.invoke()
    }
}
