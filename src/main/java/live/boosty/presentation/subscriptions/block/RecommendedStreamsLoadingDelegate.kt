/*
 * Renders the loading placeholder for the recommended streams block. It shows a fixed list of
 * shimmering skeleton rows. The layout, the decoration and the shimmer are all set up once, when
 * the view holder is created. Binding only forwards to whatever callback LoadingDelegateDsl holds.
 */
package live.boosty.presentation.subscriptions.block

import androidx.recyclerview.widget.LinearLayoutManager
import com.dravotra.commonui.list.SpaceItemDecoration
import com.dravotra.commonui.shimmer.ShimmerLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.RecommendedStreamsLoadingBinding
import extensions.startShimmer
import live.boosty.domain.subscriptions.SubscriptionsBlock
import live.boosty.presentation.dashboard.ItemLoadingType
import live.boosty.presentation.dashboard.live.LiveStreamsLoadingAdapter
import live.vkplay.app.R
import loading.LoadingDelegateDsl
import shimmer.ShimmerGroup

fun recommendedStreamsLoadingDelegate(): AdapterDelegate<List<SubscriptionsBlock>> =
    adapterDelegateViewBinding<SubscriptionsBlock.RecommendedStreamsLoading, SubscriptionsBlock, RecommendedStreamsLoadingBinding>(
        { layoutInflater, parent -> RecommendedStreamsLoadingBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The item is passed as a property reference and the context as a lambda. This lets the
        // DSL read both lazily, at the time of use, not when the view holder is created.
        val dsl = LoadingDelegateDsl(this::item, binding) { context }

        dsl.run {
            binding.recyclerView.run {
                addItemDecoration(
                    SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL, R.dimen.common_padding)
                )
                // The list always shows five one-line skeleton rows, whatever the block holds.
                adapter = LiveStreamsLoadingAdapter().apply {
                    setItems(
                        listOf(
                            ItemLoadingType.ONE_LINE,
                            ItemLoadingType.ONE_LINE,
                            ItemLoadingType.ONE_LINE,
                            ItemLoadingType.ONE_LINE,
                            ItemLoadingType.ONE_LINE
                        )
                    )
                }
                layoutManager = LinearLayoutManager(context)
            }
        }

        // The cast requires the inflated root to be a ShimmerLayout. Any other root type throws a
        // ClassCastException here.
        val layout = binding.root as ShimmerLayout
        layout.setShimmerGroup(ShimmerGroup.Live)
        // The shimmer starts once, when the view holder is created, and is not restarted on each
        // bind.
        layout.startShimmer()

        // Forwards binding to the callback registered on the loading DSL, if any
        bind {
            dsl.onBind?.invoke()
        }
    }
