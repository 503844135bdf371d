/*
 * Binds a list loading item by wrapping the view holder in a BindingHolder, filling the inner
 * RecyclerView with placeholder rows laid out vertically, then joining the root shimmer to the
 * shared group and starting it. The binder is a function object that is invoked with each holder.
 */
package shimmer

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.items.ItemListLoadingBinding
import com.dravotra.commonui.list.SpaceItemDecoration
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.shimmer.startShimmer as startShimmerGroup
import app.ui.util.ViewDefaults.shimmerRegistry as ListShimmerGroup
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.boosty.presentation.dashboard.ItemLoadingType
import solvozo.LoadingStreamAdapter
import ui.widgets.BindingHolder

internal class ShimmerListBinder : (AdapterDelegateViewBindingViewHolder<*, ItemListLoadingBinding>) -> Unit {
    /** The arity form the subscriptions list builds it with. */
    constructor(arity: Int)

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, ItemListLoadingBinding>) {
        val bindingHolder = BindingHolder(
            holder::item,
            holder.binding,
            holder::getAdapterPosition
        )

        bindingHolder.binding.items.apply {
            addItemDecoration(SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL))

            val adapter = LoadingStreamAdapter().apply {
                // Exactly two one-line placeholder rows are shown.
                setItems(listOf(ItemLoadingType.ONE_LINE, ItemLoadingType.ONE_LINE))
            }
            setAdapter(adapter)

            layoutManager = LinearLayoutManager(context)
        }

        (holder.binding.root as ShimmerLayout).apply {
            // The cast above requires the item's root view to be a ShimmerLayout, and it is placed
            // in the shared shimmer group before it starts.
            setShimmerGroup(ListShimmerGroup)
            startShimmerGroup()
        }
        // Binding of the wrapper is deferred to the holder's bind callback, so it runs each time
        // an item is bound.
        holder.bind { bindingHolder.bind() }
    }

}
