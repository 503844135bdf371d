/*
 * Builds the placeholder delegate for the LiveStreamsLoading block. It inflates a shimmer layout,
 * fills its inner list through LoadingStreamsSetup, then joins the layout to the shared
 * LoadingShimmerGroup before initShimmer runs.
 */
package live.boosty.presentation.subscriptions.block

import com.dravotra.commonui.shimmer.ShimmerLayout
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.LiveStreamsLoadingBlockBinding
import live.boosty.domain.subscriptions.SubscriptionsBlock
import loading.LoadingDelegateDsl
import shimmer.LoadingShimmerGroup
import util.initShimmer

fun liveStreamsLoadingDelegate() = adapterDelegateViewBinding<
        SubscriptionsBlock.LiveStreamsLoading,
        SubscriptionsBlock,
        LiveStreamsLoadingBlockBinding>(
    viewBinding = LiveStreamsLoadingInflater,
    on = { item, _, _ ->
        item is SubscriptionsBlock.LiveStreamsLoading
    }
) {
    // The loading setup works on a DSL bound to this holder; its bind callback runs on every bind
    val dsl = LoadingDelegateDsl(this::item, binding) { adapterPosition }
    LoadingStreamsSetup(dsl)
    // Throws unless the inflated root is a ShimmerLayout.
    val layout = binding.root as ShimmerLayout
    layout.setShimmerGroup(LoadingShimmerGroup)
    initShimmer(layout)
    bind {
        // The callback is nullable, so a bind does nothing when none was registered.
        dsl.onBind?.invoke()
    }
}
