/*
 * Handles clicks on a player settings row. It passes the holder's item to the speed or quality
 * callback, depending on its subtype, and ignores any other PlayerItem.
 */
package app.player.adapter

import android.widget.LinearLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.sollevel.player.presentation.player.PlayerItem

class PlayerItemClickHandler(
    private val itemState: AdapterDelegateViewBindingViewHolder<PlayerItem, *>,
    private val onSpeedClick: (PlayerItem.SpeedItem) -> Unit,
    private val onQualityClick: (PlayerItem.QualityItem) -> Unit,
) : (LinearLayout) -> Unit {

    override fun invoke(it: LinearLayout) {
        // The item is read at click time, not at construction, so a recycled holder dispatches its
        // current item.
        val item = itemState.item
        if (item is PlayerItem.SpeedItem) {
            onSpeedClick(itemState.item as PlayerItem.SpeedItem)
        } else if (item is PlayerItem.QualityItem) {
            onQualityClick(itemState.item as PlayerItem.QualityItem)
        }
    }
}
