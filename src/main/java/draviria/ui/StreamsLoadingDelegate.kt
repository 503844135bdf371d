/*
 * Sets up a loading placeholder row for an adapter delegate. The inner list gets a SolvoZoAdapter
 * with two Unit items and a DraviRiaLoadingLayoutManager. The root ShimmerLayout joins the shared
 * shimmer group and starts animating, and each bind is handed to the BindingHolder.
 */
package draviria.ui

import app.binding.items.ItemListLoadingBinding
import app.dashboard.ui3.DashboardSharedHolder
import app.shimmer.startShimmer
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.sollevel.dashboard.tv.dashboard.adapter.delegate.stream.DraviRiaLoadingLayoutManager
import stream.loading.SolvoZoAdapter
import ui.widgets.BindingHolder

class StreamsLoadingDelegate : (AdapterDelegateViewBindingViewHolder<Any, ItemListLoadingBinding>) -> Unit {
    override fun invoke(viewHolder: AdapterDelegateViewBindingViewHolder<Any, ItemListLoadingBinding>) {
        val bindingHolder = BindingHolder(viewHolder::item, viewHolder.binding) { viewHolder.context }

        with(bindingHolder.binding.items) {
            val delegates = SolvoZoAdapter()
            adapter = delegates.apply {
                // Two Unit items produce two placeholder cells, and the items carry no data.
                setItems(listOf(Unit, Unit))
            }
            layoutManager = DraviRiaLoadingLayoutManager(context, 0)
        }
        (viewHolder.binding.root as ShimmerLayout).apply {
            // Joining the shared group from DashboardSharedHolder lets this shimmer share that
            // group with others.
            setShimmerGroup(DashboardSharedHolder.holder)
            startShimmer()
        }
        // Everything above runs once when invoke is called. After that, only bindingHolder.onBind
        // runs on each bind.
        viewHolder.bind { bindingHolder.onBind() }
    }
}
