/*
 * Builds a DashboardBlockDsl around a holder, runs the supplied configuration on it and prepares
 * the root as a shimmer layout. On bind, it starts listening only if the configuration set a
 * listener.
 */
package live.boosty.presentation.dashboard.block

import androidx.viewbinding.ViewBinding
import blocks.DashboardBlockDsl
import com.dravotra.commonui.shimmer.ShimmerLayout
import util.EventFactory
import yb.a_2

class RecentReleasesLoadingBinder(
    private val block: DashboardBlockDsl<*>.() -> Unit,
) : (a_2<*, ViewBinding>) -> Unit {
    override fun invoke(holder: a_2<*, ViewBinding>) {
        val dsl = DashboardBlockDsl(
            getItem = holder::t,
            binding = holder.S,
            getPosition = holder::d
        )
        dsl.block()
        // Throws ClassCastException unless the root is a ShimmerLayout.
        val layout = holder.S.root as ShimmerLayout
        layout.setShimmerGroup(ActionDelegate.Nothing)
        EventFactory.setUp(layout)
        holder.s {
            dsl.startListen?.invoke()
        }
    }
}
