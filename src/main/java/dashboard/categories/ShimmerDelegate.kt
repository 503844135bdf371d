/*
 * Sets up a dashboard loading placeholder holder. It wraps the holder in a binding holder and runs
 * the shared loading initializer. It then joins the root shimmer layout to the shared shimmer
 * group, starts the shimmer and registers a categories data observer.
 */
package dashboard.categories

import app.adapter.AdapterViewHolder
import app.adapter.addObserver
import app.dashboard.ui3.DashboardSharedHolder
import app.list.ListFactory
import kotlin.jvm.internal.Lambda
import live.vkplay.commonui.shimmer.ShimmerLayout
import ui.widgets.BindingHolder

internal class ShimmerDelegate(arity: Int) : Lambda<Unit>(arity), Function1<AdapterViewHolder, Unit> {
    override fun invoke(holder: AdapterViewHolder) {
        val bindingHolder = BindingHolder(
            holder::item,
            holder.binding,
            app.dashboard.delegates.ItemValueSupplier(holder),
        )
        LoadingDelegateInitializer.INSTANCE(bindingHolder)
        holder.binding.root.run {
            (this as ShimmerLayout).setShimmerGroup(DashboardSharedHolder.holder)
            ListFactory.startShimmer(this)
        }
        holder.addObserver(CategoriesDataObserver(bindingHolder))
    }
}
