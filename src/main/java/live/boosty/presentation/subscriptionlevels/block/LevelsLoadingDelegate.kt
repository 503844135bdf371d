/*
 * Builds the list adapter delegate that draws placeholder rows while subscription levels load. A
 * level is drawn here only when it is flagged as loading. On view-holder creation the delegate
 * sets up a nested list, then sets and starts the shimmer on the root. Each bind runs whatever
 * bind action the setup block left on the DSL.
 */
package live.boosty.presentation.subscriptionlevels.block

import androidx.recyclerview.widget.LinearLayoutManager
import com.dravotra.commonui.list.SpaceItemDecoration
import live.vkplay.commonui.shimmer.ShimmerLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemLevelsLoadingBinding
import live.boosty.domain.subscriptionlevels.SubscriptionLevel
import live.vkplay.app.R
import loading.LoadingDelegateDsl
import app.ui.util.ViewDefaults.shimmerRegistry as DefaultShimmerGroup
import app.shimmer.startShimmer

internal fun levelsLoadingDelegate(): AdapterDelegate<List<SubscriptionLevel>> {
    // Runs once per view holder, before any bind.
    val block: LoadingDelegateDsl<SubscriptionLevel, ItemLevelsLoadingBinding>.() -> Unit = {
        binding.recyclerView.apply {
            addItemDecoration(
                SpaceItemDecoration(
                    SpaceItemDecoration.Orientation.VERTICAL,
                    R.dimen.common_padding,
                ),
            )
            adapter = LevelLoadingAdapter().apply {
                items = emptyList()
            }
            layoutManager = LinearLayoutManager(context)
        }
    }
    return adapterDelegateViewBinding<SubscriptionLevel, SubscriptionLevel, ItemLevelsLoadingBinding>(
        viewBinding = { layoutInflater, parent ->
            ItemLevelsLoadingBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is SubscriptionLevel && item.isLoading },
    ) {
        // The bound reference this::item reads the holder's current item at each call, not the
        // item at creation.
        val dsl = LoadingDelegateDsl(this::item, binding) { context }
        dsl.block()
        // The root view is a shimmer placeholder
        val layout = binding.root as ShimmerLayout
        layout.setShimmerGroup(DefaultShimmerGroup)
        // The shimmer starts once per holder, after its group is set, rather than on every bind.
        startShimmer(layout)
        // onBind is looked up on each bind, and a null value makes the bind do nothing.
        bind { dsl.onBind?.invoke() }
    }
}
