package live.boosty.presentation.dashboard.block

import live.vkplay.commonui.shimmer.ShimmerLayout
import k8.EventFactory
import live.sollevel.models.domain.dashboard.DashboardBlock
import n2.DashboardBlockDsl
import w1.DelegateItemView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

private class TopButtonsBlockLoadingBind(
    private val block: DashboardBlockDsl<*>.() -> Unit
) : Function1<AdapterDelegateViewBindingViewHolder<DashboardBlock.TopButtonsBlockLoading, DelegateItemView>, Unit> {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<DashboardBlock.TopButtonsBlockLoading, DelegateItemView>) {
        val dsl = DashboardBlockDsl(
            holder::item,
            holder.binding,
            { holder.getCurrentItem() }
        )
        // Runs the caller's configuration first, so dsl.onLoaded can be set before binding.
        block(dsl)
        val shimmerLayout = holder.binding.root as ShimmerLayout
        shimmerLayout.shimmerGroup = ActionDelegate.shimmerGroup
        EventFactory.startShimmer(shimmerLayout)
        // onLoaded is read on every bind; while it stays null, nothing runs.
        holder.onBind { dsl.onLoaded?.let { it() } }
    }
}
