/*
 * Wires the top button row of a dashboard list item: both buttons get click handlers that call the
 * constructor callbacks, and each bind sets the filter button's label from the bound item's stream
 * filter type.
 */
package live.boosty.presentation.dashboard.block

import g3.TopButtonsBlockBinding
import k8.EventFactory
import live.boosty.domain.dashboard.DashboardBlock
import live.vkplay.app.R
import p2.ViewUtils
import yb.AdapterDelegateViewHolder

private class TopButtonsBlockBindAction(
    private val onFiltersClick: () -> Unit,
    private val onPortalClick: () -> Unit
) : Function1<AdapterDelegateViewHolder<DashboardBlock.TopButtonsBlock, TopButtonsBlockBinding>, Unit> {

    override fun invoke(holder: AdapterDelegateViewHolder<DashboardBlock.TopButtonsBlock, TopButtonsBlockBinding>) {
        with(holder.binding.filterButton) {
            // Listeners are attached directly in invoke, outside the onBind block, and read
            // nothing from the item.
            ViewUtils.setClickListener(this, true, { EventFactory.withAdapterPosition(holder) { onFiltersClick() } }, 1)
        }
        with(holder.binding.portalButton) {
            ViewUtils.setClickListener(this, true, { EventFactory.withAdapterPosition(holder) { onPortalClick() } }, 1)
        }
        holder.onBind {
            holder.binding.filterButton.text = holder.getString(
                when (holder.item.streamFilterType.ordinal) {
                    0 -> R.string.all_streams
                    1 -> R.string.video_games
                    2 -> R.string.lifestyle
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }
    }
}
