/*
 * Sets up the loading placeholder for the lamp streams block. It wraps the holder in a
 * DashboardBlockDsl, lets the passed block configure that DSL, and then starts the shimmer on the
 * root view.
 */
package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.shimmer.ShimmerLayout
import dashboard.DashboardBlockDsl
import delegates.AdapterDelegateViewHolder
import live.boosty.domain.dashboard.DashboardBlock
import shimmer.startShimmer
import viewbinding.DelegateItemView

class LampStreamsLoadingBlockInitializer(
    private val block: (DashboardBlockDsl<*, *>) -> Unit
) : (AdapterDelegateViewHolder<DashboardBlock.LampStreamsLoading, DelegateItemView>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewHolder<DashboardBlock.LampStreamsLoading, DelegateItemView>) {
        val binding = holder.binding
        // The item and payloads are passed as lambdas, so they are read at bind time, not now.
        val blockDsl = DashboardBlockDsl(holder::item, binding, { holder.getPayloads() })

        block.invoke(blockDsl)
        // The root must be a ShimmerLayout, or this cast throws ClassCastException.
        binding.root.let { it as ShimmerLayout }.run {
            shimmerGroup = dashboardShimmerGroup
            startShimmer()
        }

        holder.onBind {
            // The DSL's onBind is optional; if block never set it, binding does nothing.
            blockDsl.onBind?.invoke()
        }
    }
}
