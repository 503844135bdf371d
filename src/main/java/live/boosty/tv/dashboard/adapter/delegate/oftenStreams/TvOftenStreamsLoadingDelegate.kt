/*
 * Builds the placeholder delegate for the often-streams loading block: a horizontal shimmer row
 * that cannot be scrolled. Setup and the shimmer start happen once, when the view holder is
 * created, and binding only signals the loading DSL.
 */
package live.boosty.tv.dashboard.adapter.delegate.oftenStreams

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ShimmerRecyclerBinding
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.block.ShimmerItemsAdapter
import loading.LoadingDelegateDsl
import shimmer.ShimmerGroup
import utils.startShimmer

fun tvOftenStreamsLoadingDelegate(): AdapterDelegate<List<DashboardBlock>> {
    val shimmerItemCount = 5
    return adapterDelegateViewBinding<DashboardBlock.OftenStreamsLoading, DashboardBlock, ShimmerRecyclerBinding>(
        { layoutInflater, parent -> ShimmerRecyclerBinding.inflate(layoutInflater, parent, false) },
    ) {
        // The item is passed as a property reference and the context as a lambda, so the DSL reads
        // them when it needs them rather than at creation.
        val dsl = LoadingDelegateDsl(::item, binding) { context }
        with(dsl) {
            binding.recyclerView.adapter = ShimmerItemsAdapter(shimmerItemCount).apply {
                items = listOf(Unit, Unit)
            }
            // Placeholder row must not scroll
            binding.recyclerView.layoutManager =
                object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                    override fun canScrollHorizontally() =
                        false
                }
        }
        // The shimmer is started here, not in bind, so it runs once per view holder instead of
        // restarting on every rebind.
        binding.root.apply {
            shimmerGroup = ShimmerGroup
            startShimmer()
        }
        // With the safe call, a bind does nothing when no onLoaded callback is set.
        bind { dsl.onLoaded?.invoke() }
    }
}
