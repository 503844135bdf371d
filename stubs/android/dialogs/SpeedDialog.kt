package dialogs

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.TwoLineItemBinding
import live.vkplay.app.R
import player.DefaultPlayerListener
import player.Player

/**
 * Stand-in for the player SDK's speed sheet (the SDK is not served): one row for each speed the player offers,
 * labelled as the settings sheet labels the speed; a tap sets the player's speed and closes the sheet.
 */
internal class SpeedDialog(context: Context, player: Player) :
    PlayerBottomSheetDialog<TwoLineItemBinding, SpeedDialog.SpeedItem>(context, player) {

    override val playerListener = object : DefaultPlayerListener {}

    override fun createBinder() = object : ItemBinder<TwoLineItemBinding, SpeedItem> {
        override fun bind(binding: TwoLineItemBinding, item: SpeedItem) {
            binding.title.text = item.label
        }

        override fun createBinding(parent: ViewGroup): TwoLineItemBinding {
            val view = layoutInflater.inflate(R.layout.one_video_dialog_two_line_item_view, parent, false) as ConstraintLayout
            return TwoLineItemBinding(view, view.findViewById(R.id.icon), view.findViewById(R.id.title), view.findViewById(R.id.value))
        }
    }

    override fun onItemSelected(item: SpeedItem) {
        player.setPlaybackSpeed(item.speed)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter?.submitList(player.getPlaybackSpeeds().mapIndexed { index, speed ->
            SpeedItem(index, speed, if (speed == 1f) context.getString(R.string.one_video_playback_speed_normal) else "${speed}x")
        })
    }

    class SpeedItem(index: Int, val speed: Float, val label: String) : DialogAdapter.DialogItem(index, true)
}
