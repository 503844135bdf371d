/*
 * Builds a loading list item that fills its inner horizontal list with two placeholder entries and
 * starts the shimmer on the item's root. Later binds of the item rebind the holder.
 */
package loading

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.items.ItemListLoadingBinding
import app.ui.util.ViewDefaults
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.vkplay.commonui.shimmer.ShimmerLayout
import stream.loading.SolvoZoAdapter
import ui.widgets.BindingHolder
import app.common.ListFactory

internal fun AdapterDelegateViewBindingViewHolder<Any, ItemListLoadingBinding>.ShimmerAdapterDelegate() {
    val vh = BindingHolder(this::item, binding) { context }
    vh.binding.items.apply {
        val adapter = SolvoZoAdapter()
        // Two Unit entries are set, so the inner list always holds exactly two items.
        adapter.items = ListFactory.listOf(Unit, Unit)
        this.adapter = adapter
        layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
    }
    (binding.root as ShimmerLayout).apply {
        setShimmerGroup(ViewDefaults.shimmerRegistry)
        ListFactory.startShimmer(this)
    }
    bind { vh.bind() }
}
