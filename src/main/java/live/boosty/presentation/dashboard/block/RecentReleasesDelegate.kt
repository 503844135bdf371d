/*
 * Fills a recent-releases dashboard block. One invocation wires a child adapter and a horizontal
 * layout manager into the binding root. Each later bind then pushes the block's data into that
 * adapter, and clicks on entries go to the supplied callback.
 */
package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.WrappingHorizontalLayoutManager
import databinding.LiveStreamsBinding
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.recentReleases.RecentReleasesAdapter
import live.vkplay.app.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class RecentReleasesDelegate(
    private val onClick: (Category) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<DashboardBlock.RecentReleases, LiveStreamsBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<DashboardBlock.RecentReleases, LiveStreamsBinding>) {
        // The adapter is created once per invocation and kept by the bind lambda, so rebinding
        // only swaps its items.
        val adapter = RecentReleasesAdapter(onClick = onClick)
        val horizontalLayoutManager = WrappingHorizontalLayoutManager(holder.U)
        with(holder.binding.root) {
            val spacing = holder.U.resources.getDimensionPixelOffset(R.dimen.popular_list_horizontal_padding)
            // Only the left and right padding change; top and bottom stay as inflated.
            setPadding(spacing, paddingTop, spacing, paddingBottom)
        }
        holder.binding.root.adapter = adapter
        holder.binding.root.layoutManager = horizontalLayoutManager
        holder.bind {
            adapter.setItems(holder.item.data)
        }
    }
}
