package dialogs

import android.content.Context
import androidx.viewbinding.ViewBinding
import player.DefaultPlayerListener
import player.Player

/**
 * Stand-in for the player SDK's player settings sheet base (the SDK is not served): a list sheet over a player,
 * on the default bottom sheet theme, whose listener hears the player while the sheet shows.
 */
internal abstract class PlayerBottomSheetDialog<ViewBindingType : ViewBinding, ItemType : DialogAdapter.DialogItem>(
    context: Context,
    val player: Player
) : ListBottomSheetDialog<ViewBindingType, ItemType>(context, 0) {

    abstract val playerListener: DefaultPlayerListener

    override fun onStart() {
        super.onStart()
        player.addListener(playerListener)
    }

    override fun onStop() {
        super.onStop()
        player.removeListener(playerListener)
    }
}
