package live.boosty.presentation.dashboard.block

import androidx.viewbinding.ViewBinding
import blocks.DashboardBlockDsl
import live.vkplay.commonui.shimmer.ShimmerLayout
import util.EventFactory
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class RecentReleasesLoadingBinder(
    private val block: DashboardBlockDsl<*>.() -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, ViewBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, ViewBinding>) {
        val dsl = DashboardBlockDsl(
            getItem = holder::item,
            binding = holder.binding,
            getPosition = holder::context
        )
        // The block runs before the cast below, so it can set up the binding first.
        dsl.block()
        // Throws unless the binding's root view is a ShimmerLayout.
        val layout = holder.binding.root as ShimmerLayout
        layout.setShimmerGroup(ActionDelegate.Nothing)
        EventFactory.setUp(layout)
        holder.bind {
            // startListen is optional; if the block set none, nothing runs.
            dsl.startListen?.invoke()
        }
    }
}
