/*
 * Turns a list item into a loading placeholder. Its inner list shows a fixed one-line row and a
 * two-line row of shimmer layouts, with vertical spacing, in a flexbox layout. The root
 * ShimmerLayout starts animating, and ShimmerBindingListener receives a scope holding the holder's
 * item getter, binding and accessor.
 */
package app.feed.delegates2

import app.binding.items.ItemListLoadingBinding
import app.dashboard.ui.DashboardShimmer
import app.stickyheader.SpacingItemDecoration
import app.ui.extensions.startShimmer
import app.ui.scope.BindingItemScope
import app.ui.util.ViewDefaults
import com.google.android.flexbox.FlexboxLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.vkplay.commonui.shimmer.ShimmerLayout

class ShimmerListDelegate : (AdapterDelegateViewBindingViewHolder<*, ItemListLoadingBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, ItemListLoadingBinding>) {
        // holder::item is a function reference, so the scope reads the current item rather than a
        // snapshot.
        val bindingScope = BindingItemScope(holder::item, holder.binding, HolderAccessor(holder))
        bindingScope.binding.items.apply {
            addItemDecoration(SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL))
            adapter = ShimmerAdapter().apply {
                setItems(
                    listOf(
                        DashboardShimmer.Layout.ONE_LINE,
                        DashboardShimmer.Layout.TWO_LINES
                    )
                )
            }
            layoutManager = FlexboxLayoutManager(context)
        }
        (holder.binding.root as ShimmerLayout).apply {
            shimmerGroup = ViewDefaults.instance
        }.startShimmer()
        holder.bind(ShimmerBindingListener(bindingScope))
    }
}
