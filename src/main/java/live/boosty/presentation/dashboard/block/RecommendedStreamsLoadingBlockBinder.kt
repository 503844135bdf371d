/*
 * Binds a loading placeholder block. It wraps the holder in a DashboardBlockDsl with item and
 * context accessors and lets the supplied block configure it. It then joins the root ShimmerLayout
 * to the dashboard shimmer group and registers a listener that runs the DSL's onBind.
 */
package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.shimmer.ShimmerLayout
import k8.EventFactory
import n2.DashboardBlockDsl
import yb.a_2

class RecommendedStreamsLoadingBlockBinder(
    private val block: Function1<DashboardBlockDsl<*>, Unit>
) : Function1<a_2<*, *>, Unit> {

    override fun invoke(holder: a_2<*, *>) {
        val binding = holder.S
        val dsl = DashboardBlockDsl(
            RecommendedStreamsLoadingItemAccessor(holder),
            binding,
            RecommendedStreamsLoadingContextProvider(holder),
        )
        // The block can set onBind here, which the submit listener reads later.
        block(dsl)
        // The root view of every loading block is a shimmer container
        val loading = binding.root as ShimmerLayout
        loading.setShimmerGroup(DashboardShimmer.group)
        EventFactory.setupShimmer(loading)
        holder.s(RecommendedStreamsLoadingSubmitListener(dsl))
    }
}
