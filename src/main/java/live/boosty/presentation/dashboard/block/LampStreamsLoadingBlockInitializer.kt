package live.boosty.presentation.dashboard.block

import live.vkplay.commonui.shimmer.ShimmerLayout
import dashboard.DashboardBlockDsl
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.sollevel.models.domain.dashboard.DashboardBlock
import shimmer.startShimmer
import viewbinding.DelegateItemView

class LampStreamsLoadingBlockInitializer(
    private val block: (DashboardBlockDsl<*, *>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<DashboardBlock.LampStreamsLoading, DelegateItemView>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<DashboardBlock.LampStreamsLoading, DelegateItemView>) {
        val binding = holder.binding
        // holder::item and the payload lambda are read at call time, so the DSL sees whichever
        // item is bound.
        val blockDsl = DashboardBlockDsl(holder::item, binding, { holder.getPayloads() })

        // Runs before the bind hook is registered and may set blockDsl.onBind.
        block.invoke(blockDsl)
        // The layout root must be a ShimmerLayout, or this cast throws.
        binding.root.let { it as ShimmerLayout }.run {
            shimmerGroup = dashboardShimmerGroup
            startShimmer()
        }

        holder.bind {
            // A null onBind makes binding a no-op.
            blockDsl.onBind?.invoke()
        }
    }
}
