/*
 * A play/pause button that follows a Player. setPlayer moves a PlayPauseListener from the old
 * player to the new one and refreshes the view. updateState shows the play icon when the player is
 * paused or ended and the pause icon while it plays, or hides the button.
 */
package one.video.controls.view

import android.view.View
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.bindings.ShimmerBinding
import view.controls.PlayPauseListener
import listeners.ItemPropertyReference
import live.vkplay.app.R
import player.Player
import playercontrols.PlayerAware
import androidx.viewbinding.ViewBindings

class PlayPauseButtonView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0, 0), PlayerAware {

    private var player: Player? = null
    private val listener: PlayPauseListener
    private val binding: ShimmerBinding

    /**
     * Setting false hides the button at once. Setting true re-checks it against the current
     * player.
     */
    var canShow: Boolean = true
        set(value) {
            field = value
            updateState(getPlayer())
        }

    init {
        setOnClickListener(ItemPropertyReference(8, this))
        LayoutInflater.from(context).inflate(R.layout.one_video_play_pause_view, this)
        val buttonPlayPause = ViewBindings.findChildViewById<View>(this, R.id.button_play_pause) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.button_play_pause),
            )
        binding = ShimmerBinding(this, buttonPlayPause)
        listener = PlayPauseListener(this)
    }

    fun getPlayer(): Player? = player

    override fun setPlayer(value: Player?) {
        // Detaching first stops the old player from updating this view after a switch. A null on
        // either side is skipped.
        player?.removeListener(listener)
        value?.addListener(listener)
        updateState(value)
        player = value
    }

    fun updateState(player: Player?) {
        // Hidden when canShow is false, no player is set, or the player has no source. For
        // example, a player that reports playing but also ended gets the play icon, because ended
        // takes priority.
        if (canShow && player?.getSource() != null) {
            binding.buttonPlayPause.visibility = VISIBLE
            val resId = if (!player!!.isPlaying() || player!!.isEnded()) {
                R.drawable.one_video_icon_play_button_64
            } else {
                R.drawable.one_video_icon_pause_button_64
            }
            binding.buttonPlayPause.setImageResource(resId)
        } else {
            binding.buttonPlayPause.visibility = GONE
        }
    }
}
