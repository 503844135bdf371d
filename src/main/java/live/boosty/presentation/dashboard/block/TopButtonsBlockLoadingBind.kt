/*
 * Binds the loading placeholder for the top buttons: it runs a configuration block against a DSL
 * built over the holder, then assigns the shimmer group and starts the shimmer animation.
 */
package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.shimmer.ShimmerLayout
import k8.EventFactory
import live.boosty.domain.dashboard.DashboardBlock
import n2.DashboardBlockDsl
import w1.DelegateItemView
import yb.AdapterDelegateViewHolder

private class TopButtonsBlockLoadingBind(
    private val block: DashboardBlockDsl<*>.() -> Unit
) : Function1<AdapterDelegateViewHolder<DashboardBlock.TopButtonsBlockLoading, DelegateItemView>, Unit> {

    override fun invoke(holder: AdapterDelegateViewHolder<DashboardBlock.TopButtonsBlockLoading, DelegateItemView>) {
        val dsl = DashboardBlockDsl(
            holder::item,
            holder.binding,
            { holder.getCurrentItem() }
        )
        // The block runs before any bind, so whatever onLoaded callback it sets is what each later
        // bind invokes.
        block(dsl)
        val shimmerLayout = holder.binding.root as ShimmerLayout
        shimmerLayout.shimmerGroup = ActionDelegate.shimmerGroup
        EventFactory.startShimmer(shimmerLayout)
        holder.onBind { dsl.onLoaded?.let { it() } }
    }
}
