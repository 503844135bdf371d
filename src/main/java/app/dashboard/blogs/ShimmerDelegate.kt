/*
 * Builds the loading placeholder for a list item: when invoked with a view holder, it fills the
 * binding's inner list with five one-line loading rows, starts the shimmer on the root layout, and
 * routes each later bind through a BindingHolder scope. The constructor argument is not read.
 */
package app.dashboard.blogs

import androidx.recyclerview.widget.LinearLayoutManager
import com.dravotra.commonui.list.SpaceItemDecoration
import app.binding.items.ItemListLoadingBinding
import app.ui.util.ViewDefaults
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.boosty.presentation.dashboard.ItemLoadingType
import solvozo.LoadingStreamAdapter
import ui.widgets.BindingHolder as ItemBindingScope
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ui.widgets.BindingHolder
import app.common.ListFactory

class ShimmerDelegate(arity: Int) : (AdapterDelegateViewBindingViewHolder<*, ItemListLoadingBinding>) -> Unit {

    /**
     * Runs once per holder: list and shimmer setup happen here, while the registered bind lambda
     * runs on every bind.
     */
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, ItemListLoadingBinding>) {
        val scope = ItemBindingScope(holder::item, holder.binding) { holder.context }
        scope.binding.items.apply {
            addItemDecoration(SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL))
            // Five ONE_LINE entries give five placeholder rows.
            adapter = LoadingStreamAdapter().apply {
                setItems(ListFactory.listOf(
                    ItemLoadingType.ONE_LINE,
                    ItemLoadingType.ONE_LINE,
                    ItemLoadingType.ONE_LINE,
                    ItemLoadingType.ONE_LINE,
                    ItemLoadingType.ONE_LINE
                ))
            }
            layoutManager = LinearLayoutManager(context)
        }

        with(holder) {
            binding.apply {
                // The item layout's root must be a ShimmerLayout, or this cast throws
                // ClassCastException.
                with(root as ShimmerLayout) {
                    setShimmerGroup(ViewDefaults.shimmerRegistry)
                    ListFactory.startShimmer(this)
                }
            }
        }

        // Each bind goes through the scope.
        holder.bind { scope.onBind() }
    }
}
