/*
 * Builds an adapter delegate that shows DashboardBlock.RecentEntriesStreamsLoading as a shimmering
 * horizontal placeholder row. The inner recycler, its layout manager and the shimmer are set up
 * once per view holder, when it is created. Each bind only calls the optional retry action.
 */
@file:JvmName("TvRecentEntriesLoadingDelegateKt")

package live.boosty.tv.dashboard.adapter.delegate.recentEntries

import live.vkplay.commonui.shimmer.ShimmerLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.LoadingRecyclerBinding
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.block.ShimmerItemsAdapter
import loading.LoadingDelegateDsl
import shimmer.ShimmerGroup
import utils.startShimmering

fun tvRecentEntriesLoadingDelegate(): AdapterDelegate<List<DashboardBlock>> {
    return adapterDelegateViewBinding<
        DashboardBlock.RecentEntriesStreamsLoading,
        DashboardBlock,
        LoadingRecyclerBinding>(
        { layoutInflater, parent -> LoadingRecyclerBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The DSL gets the item accessor, the binding and a lambda that reads the current adapter
        // position. Its context feeds the layout manager below.
        val dsl = LoadingDelegateDsl(this::item, binding) { adapterPosition }
        binding.recycler.run {
            // two placeholder items
            adapter = ShimmerItemsAdapter(count = 5).apply {
                setItems(listOf(Unit, Unit))
            }
            layoutManager = TvRecentEntriesLayoutManager(dsl.context)
        }
        (binding.root as ShimmerLayout).apply {
            setShimmerGroup(ShimmerGroup.DEFAULT)
            startShimmering()
        }
        bind {
            // The ?. call skips this when retry is null.
            dsl.retry?.invoke()
        }
    }
}
