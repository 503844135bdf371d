/*
 * Builds a loading placeholder row for the records list. A nested list gets four Unit placeholders
 * from LoadingItemsAdapter and is laid out by RecordsLoadingLayoutManager. The row's ShimmerLayout
 * root joins the shared DashboardSharedHolder group and starts shimmering. The BindingHolder is
 * attached when the row is created and again on every bind.
 */
package app.callbacks

import androidx.viewbinding.ViewBinding
import app.binding.items.ItemListLoadingBinding
import app.dashboard.loading.LoadingItemsAdapter
import app.dashboard.ui3.DashboardSharedHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.vkplay.dashboard.presentation.records.RecordsLoadingLayoutManager
import ra.ListFactory
import ui.widgets.BindingHolder

class RecordsDelegate : (AdapterDelegateViewBindingViewHolder<Any, ViewBinding>) -> Unit {
    /** The arity form the dashboard screen builds it with. */
    constructor(arity: Int)

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<Any, ViewBinding>) {
        // The item is read through the holder::item reference and the context through a lambda, so
        // each attach sees whatever the holder holds at that moment.
        val binder = BindingHolder(holder::item, holder.binding) { holder.context }
        val binding = binder.binding as ItemListLoadingBinding
        val adapter = LoadingItemsAdapter()
        // Four placeholder items for the loading state
        adapter.setItems(ListFactory.listOf(Unit, Unit, Unit, Unit))
        binding.items.adapter = adapter
        binder.attach()
        binding.items.layoutManager = RecordsLoadingLayoutManager(0)
        // This cast fails if the layout's root is not a ShimmerLayout.
        val layout = holder.binding.root as ShimmerLayout
        layout.setShimmerGroup(DashboardSharedHolder.holder)
        ListFactory.startShimmer(layout)
        // AdapterDelegates runs this block on every bind of the holder.
        holder.bind {
            binder.attach()
        }
    }
}
