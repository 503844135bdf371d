/*
 * Sets up a dashboard loading placeholder row by wrapping the holder's item, binding and an
 * ItemsProvider in a BindingHolder, then running DashboardBlockLoadingInit on it. The row then
 * joins the shared shimmer group, and an OnListChangedCallback is registered as the bind action.
 */
package app.dashboard.delegates

import app.dashboard.ui3.DashboardSharedHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.vkplay.commonui.shimmer.ShimmerLayout
import ui.ListFactory
import ui.widgets.BindingHolder

class ShimmerAdapterDelegate : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        val binding = holder.binding
        val bindingHolder = BindingHolder(holder::item, binding, ItemsProvider(holder))
        DashboardBlockLoadingInit(bindingHolder)
        (binding.root as ShimmerLayout).apply {
            setShimmerGroup(DashboardSharedHolder.holder)
            ListFactory.setUp(this)
        }
        holder.bind(OnListChangedCallback(bindingHolder))
    }
}
