/*
 * Sets up a loading placeholder for a list cell. The inner list gets vertical spacing and a
 * ShimmerAdapter with placeholder rows, and the shimmer is started on the layout from binding.c()
 * with ListShimmerGroup. ShimmerBindAction is then passed to holder.u.
 */
package app.dashboard.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.dravotra.commonui.list.SpaceItemDecoration
import app.binding.items.ItemListLoadingBinding
import live.vkplay.commonui.shimmer.ShimmerLayout
import shimmer.ListShimmerGroup
import ui.widgets.BindingHolder
import app.shimmer.startShimmer

class ShimmerBinder() : (sf.a_2<*, *>) -> Unit {

    override fun invoke(holder: sf.a_2<*, *>) {
        val binding = holder.u
        val bindingHolder = BindingHolder(holder::item, binding, ShimmerHolderCallback(holder))
        (bindingHolder.binding as ItemListLoadingBinding).items.apply {
            addItemDecoration(SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL))
            val shimmerAdapter: rf.e_2<ShimmerAdapter.Type> = ShimmerAdapter()
            // The placeholder list holds exactly two rows, one ONE_LINE and one TWO_LINES, in that
            // order.
            shimmerAdapter.q(
                listOf(
                    ShimmerAdapter.Type.ONE_LINE,
                    ShimmerAdapter.Type.TWO_LINES
                )
            )
            adapter = shimmerAdapter
            layoutManager = LinearLayoutManager(context)
        }

        val layout = binding.c() as ShimmerLayout
        layout.setShimmerGroup(ListShimmerGroup)
        layout.startShimmer()

        holder.u(ShimmerBindAction(bindingHolder))

    }

}
