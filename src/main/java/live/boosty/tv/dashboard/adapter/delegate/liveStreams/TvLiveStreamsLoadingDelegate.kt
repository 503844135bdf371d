/*
 * Renders the loading state of a live streams block as a shimmering, non-scrolling horizontal row
 * of placeholder cells. All setup runs once per view holder: LoadingDelegateDsl is given item,
 * binding and a context provider, and the shimmer starts at once. Each bind only calls the DSL's
 * optional onBind hook.
 */
package live.boosty.tv.dashboard.adapter.delegate.liveStreams

import androidx.recyclerview.widget.LinearLayoutManager
import live.vkplay.commonui.shimmer.ShimmerLayout
import databinding.LiveStreamsLoadingBinding
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.block.ShimmerItemsAdapter
import loading.LoadingDelegateDsl
import shimmer.ShimmerGroup
import util.startShimmer
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

internal fun tvLiveStreamsLoadingDelegate() = adapterDelegateViewBinding<
  DashboardBlock.LiveStreamsLoading,
  DashboardBlock,
  LiveStreamsLoadingBinding,
>(
  { layoutInflater, parent -> LiveStreamsLoadingBinding.inflate(layoutInflater, parent, false) },
) {
  val dsl = LoadingDelegateDsl(::item, binding, { context }).apply {
    // The two Unit entries hold no data; they only fill the row.
    binding.recyclerView.adapter = ShimmerItemsAdapter(5).also { adapter ->
      adapter.setItems(listOf(Unit, Unit))
    }

    // Placeholder row must not be scrollable
    binding.recyclerView.layoutManager = object : LinearLayoutManager(context(), HORIZONTAL, false) {
      override fun canScrollHorizontally() = false
    }
  }

  // This cast throws ClassCastException if the layout's root is not a ShimmerLayout.
  val layout = binding.root as ShimmerLayout
  layout.shimmerGroup = ShimmerGroup
  startShimmer(layout)

  bind {
    // The safe call makes bind do nothing while onBind is null.
    dsl.onBind?.invoke()
  }
}
