package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.shimmer.ShimmerLayout
import databinding.ItemDashboardHeadingLoadingBinding
import delegates.DashboardBlockDsl
import live.boosty.domain.dashboard.DashboardBlock
import yb.a_2

class DashboardHeadingLoadingBinder(
    private val block: DashboardBlockDsl<DashboardBlock.Heading, ItemDashboardHeadingLoadingBinding>.() -> Unit,
) : (a_2<DashboardBlock.Heading, ItemDashboardHeadingLoadingBinding>) -> Unit by fun(
    holder: a_2<DashboardBlock.Heading, ItemDashboardHeadingLoadingBinding>,
) {
    val binding = holder.S
    val dsl = DashboardBlockDsl(
        provider = holder::item,
        binding = binding,
        context = { holder.d() },
    )
    /**
     * The caller's block runs first, so any onLayoutChanged it sets is in place for holder.s
     * below.
     */
    block(dsl)
    (dsl.binding.root as ShimmerLayout).run {
        setShimmerGroup(ActionDelegate.shimmerGroup)
        k8.a_2.N(this)
    }

    /**
     * Nothing runs when onLayoutChanged is null.
     */
    holder.s { dsl.onLayoutChanged?.invoke() }
}
