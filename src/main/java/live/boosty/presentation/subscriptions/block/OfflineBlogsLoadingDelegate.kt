/*
 * Shows a placeholder for the offline-blogs block while it loads: a nested list of two fixed
 * skeleton rows inside a ShimmerLayout whose shimmer starts when the holder is created. All setup
 * runs once per view holder, so rebinding only forwards to the loading dsl's callback.
 */
package live.boosty.presentation.subscriptions.block

import androidx.recyclerview.widget.LinearLayoutManager
import com.dravotra.commonui.list.SpaceItemDecoration
import com.dravotra.commonui.shimmer.ShimmerLayout
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.OfflineBlogsLoadingBinding
import live.boosty.domain.subscriptions.SubscriptionsBlock
import live.boosty.presentation.subscriptions.block.offline.OfflineBlogLoadingAdapter
import live.vkplay.app.R
import loading.LoadingDelegateDsl
import shimmer.CommonShimmerGroup
import shimmer.startShimmer

fun offlineBlogsLoadingDelegate() =
    adapterDelegateViewBinding<SubscriptionsBlock.OfflineBlogsLoading, SubscriptionsBlock, OfflineBlogsLoadingBinding>(
        viewBinding = { layoutInflater, parent ->
            OfflineBlogsLoadingBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // Placeholder rows are set up on the loading dsl; its bind callback runs on every bind
        val dsl = LoadingDelegateDsl(this::item, binding) { context }
        with(dsl) {
            // Added only at creation, since adding it in bind would stack another spacing
            // decoration on each rebind.
            binding.recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    orientation = SpaceItemDecoration.Orientation.VERTICAL,
                    margin = R.dimen.common_padding
                )
            )
            val itemAdapter = OfflineBlogLoadingAdapter()
            // The rows are fixed and do not come from the bound item.
            itemAdapter.setItems(
                listOf(
                    OfflineBlogLoadingAdapter.ItemType.ONE_LINE,
                    OfflineBlogLoadingAdapter.ItemType.TWO_LINES,
                )
            )
            binding.recyclerView.adapter = itemAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        }
        // Requires the layout's root view to be a ShimmerLayout, otherwise the cast throws.
        with(binding.root as ShimmerLayout) {
            setShimmerGroup(CommonShimmerGroup)
            startShimmer()
        }
        bind {
            // Does nothing when the dsl has no onBind set.
            dsl.onBind?.invoke()
        }
    }
