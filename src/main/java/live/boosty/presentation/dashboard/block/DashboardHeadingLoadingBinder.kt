/*
 * Builds the shimmer placeholder for a heading that is still loading. A caller-supplied block
 * configures a DashboardBlockDsl before any bind, and the DSL reads the holder's item and context
 * lazily. On each bind the binder runs whatever layout callback that block stored.
 */
package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.shimmer.ShimmerLayout
import databinding.ItemDashboardHeadingLoadingBinding
import delegates.DashboardBlockDsl
import live.boosty.domain.dashboard.DashboardBlock
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class DashboardHeadingLoadingBinder(
    private val block: DashboardBlockDsl<DashboardBlock.Heading, ItemDashboardHeadingLoadingBinding>.() -> Unit,
) : (AdapterDelegateViewBindingViewHolder<DashboardBlock.Heading, ItemDashboardHeadingLoadingBinding>) -> Unit by fun(
    holder: AdapterDelegateViewBindingViewHolder<DashboardBlock.Heading, ItemDashboardHeadingLoadingBinding>,
) {
    val binding = holder.binding
    /**
     * The property reference and context lambda make the DSL see the item bound at call time, not
     * at creation.
     */
    val dsl = DashboardBlockDsl(
        provider = holder::item,
        binding = binding,
        context = { holder.context },
    )
    block(dsl)
    (dsl.binding.root as ShimmerLayout).run {
        setShimmerGroup(ActionDelegate.shimmerGroup)
        k8.a_2.N(this)
    }

    /**
     * If the block set no onLayoutChanged, binding does nothing.
     */
    holder.bind { dsl.onLayoutChanged?.invoke() }
}
