/*
 * Shows a placeholder list while real content loads: when applied to a view holder, it fills the
 * holder's inner `items` list with five one-line loading rows and starts a shimmer animation on
 * the root view. Everything is wired once per call, and the holder's bind step only forwards to
 * `BindingHolder.bind()`.
 */
package chips.delegate

import app.binding.items.ItemListLoadingBinding
import app.feed.delegates.DashboardAdapter
import com.dravotra.commonui.list.SpaceItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.boosty.presentation.dashboard.ItemLoadingType
import app.ui.util.ViewDefaults
import app.shimmer.startShimmer
import ui.widgets.BindingHolder

class ShimmerChipsDelegate(arity: Int) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) = with(holder) {
        // The cast throws if this delegate is attached to a holder whose binding is not an
        // `ItemListLoadingBinding`.
        val binding = binding as ItemListLoadingBinding
        val bindingHolder = BindingHolder(this::item, binding) { context }
        bindingHolder.binding.items.run {
            addItemDecoration(SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL))
            val innerAdapter = DashboardAdapter()
            innerAdapter.setItems(
                listOf(ItemLoadingType.ONE_LINE, ItemLoadingType.ONE_LINE, ItemLoadingType.ONE_LINE, ItemLoadingType.ONE_LINE, ItemLoadingType.ONE_LINE)
            )
            adapter = innerAdapter
            layoutManager = FlexboxLayoutManager(context)
        }
        (binding.root as ShimmerLayout).run {
            // Registering the root in the shared `ViewDefaults.shimmerRegistry` group before
            // starting puts this shimmer in that common group.
            setShimmerGroup(ViewDefaults.shimmerRegistry)
            startShimmer()
        }

        bind { bindingHolder.bind() }
    }
}
