/*
 * Sets up a loading-placeholder item whose layout holds a nested RecyclerView. That inner list
 * gets a horizontal spacing decoration, a new adapter filled with a one-line and a two-line
 * loading item, and a linear layout manager. After that the root ShimmerLayout joins the common
 * shimmer registry, and the per-item bind is delegated to the BindingHolder.
 */
package app.shimmer

import androidx.recyclerview.widget.LinearLayoutManager
import solvozo.LoadingStreamAdapter as BlogsAdapter
import live.boosty.presentation.dashboard.ItemLoadingType
import app.ui.util.ViewDefaults
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.vkplay.commonui.shimmer.ShimmerLayout
import ui.widgets.BindingHolder
import app.binding.items.ItemListLoadingBinding
import app.common.ListFactory
import com.dravotra.commonui.list.SpaceItemDecoration

class ShimmerListDelegate(arity: Int) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterViewHolder: AdapterDelegateViewBindingViewHolder<*, *>) = bind(adapterViewHolder)
    fun bind(adapterViewHolder: AdapterDelegateViewBindingViewHolder<*, *>) {
        val bindingHolder = BindingHolder(
            adapterViewHolder::item,
            adapterViewHolder.binding,
            { adapterViewHolder.context }
        )
        // The cast throws ClassCastException if this delegate is paired with a layout other than
        // ItemListLoadingBinding.
        val binding = bindingHolder.binding as ItemListLoadingBinding
        with(binding.items) {
            addItemDecoration(SpaceItemDecoration(orientation = SpaceItemDecoration.Orientation.HORIZONTAL))
            // The inner list is fixed: it always shows these two loading types in this order,
            // whatever item the outer holder is bound to.
            adapter = BlogsAdapter().apply {
                setItems(
                    ListFactory.toItemList(
                        ItemLoadingType.ONE_LINE,
                        ItemLoadingType.TWO_LINES
                    )
                )
            }
            // Inside with, context is the inner RecyclerView's; without an orientation argument
            // LinearLayoutManager lays items out vertically.
            layoutManager = LinearLayoutManager(context)
        }
        // The cast requires the item layout's root to be a ShimmerLayout, otherwise it throws.
        val shimmerLayout = adapterViewHolder.binding.root as ShimmerLayout
        shimmerLayout.setShimmerGroup(ViewDefaults.shimmerRegistry)
        ListFactory.applyShimmer(shimmerLayout)
        // The inner list is set up once above; this block runs again on every item bind.
        adapterViewHolder.bind { bindingHolder.bind() }
    }
}
