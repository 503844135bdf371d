package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.WrappingHorizontalLayoutManager
import databinding.LiveStreamsBinding
import live.boosty.domain.dashboard.Category
import live.boosty.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.recentReleases.RecentReleasesAdapter
import live.vkplay.app.R
import yb.a_2

internal class RecentReleasesDelegate(
    private val onClick: (Category) -> Unit,
) : (a_2<DashboardBlock.RecentReleases, LiveStreamsBinding>) -> Unit {
    override fun invoke(holder: a_2<DashboardBlock.RecentReleases, LiveStreamsBinding>) {
        // A fresh adapter per invocation, captured by the lambda below, so data reaches only this
        // list.
        val adapter = RecentReleasesAdapter(onClick = onClick)
        val horizontalLayoutManager = WrappingHorizontalLayoutManager(holder.U)
        with(holder.S.root) {
            val spacing = holder.U.resources.getDimensionPixelOffset(R.dimen.popular_list_horizontal_padding)
            // Only the horizontal padding is replaced; the top and bottom padding are kept.
            setPadding(spacing, paddingTop, spacing, paddingBottom)
        }
        holder.S.root.adapter = adapter
        holder.S.root.layoutManager = horizontalLayoutManager
        holder.s {
            adapter.q(holder.t().data)
        }
    }
}
