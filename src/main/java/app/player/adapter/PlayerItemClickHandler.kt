package app.player.adapter

import android.widget.LinearLayout
import live.sollevel.player.presentation.player.PlayerItem

class PlayerItemClickHandler(
    private val itemState: AdapterDelegateViewBindingViewHolder<PlayerItem, *>,
    private val onSpeedClick: (PlayerItem.PlayerSpeedItem) -> Unit,
    private val onQualityClick: (PlayerItem.QualityItem) -> Unit,
) : (LinearLayout) -> Unit {

    /**
     * Reads itemState.item at click time, not at construction. Items that are neither speed nor
     * quality items do nothing.
     */
    override fun invoke(it: LinearLayout) {
        val item = itemState.item
        if (item is PlayerItem.PlayerSpeedItem) {
            onSpeedClick(itemState.item as PlayerItem.PlayerSpeedItem)
        } else if (item is PlayerItem.QualityItem) {
            onQualityClick(itemState.item as PlayerItem.QualityItem)
        }
    }
}
