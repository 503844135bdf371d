/*
 * Keeps a seek bar in step with a player and fans its duration and position out to registered
 * listeners. Attaching a player hands it to the drag helper and moves a state listener and a
 * timeline listener onto it. It then pushes the player's current duration, position and buffered
 * position, or zeros when the player is null. A duration change updates the progress bar found by
 * the drag helper, then every listener is told.
 */
package one.video.controls.view.seekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isGone
import constants.Constants
import java.util.concurrent.CopyOnWriteArrayList
import player.Player
import playercontrols.PlayerAware
import seekbar.SeekBarDragHelper
import seekbar.SeekBarPlayerListener
import seekbar.SeekBarTimelineListener
import seekbar.SeekBarTouchListener

class SeekBarView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0, 0), PlayerAware {
    /**
     * A copy-on-write list, so a dispatch loop iterates a snapshot and listeners may add or remove
     * themselves during a callback.
     */
    val listeners = CopyOnWriteArrayList<SeekBarListener>()

    var isDragging = false

    private val seekBarChangeHandler = SeekBarChangeHandler(this)
    private val dragHelper = SeekBarDragHelper(this)
    private val playerStateListener = SeekBarPlayerListener(this)
    private val playerTimelineListener = SeekBarTimelineListener(this)

    var intervals: Constants?
        get() = null
        set(value) {
            dragHelper.onIntervalsChanged()
        }

    override var player: Player? = null
        set(value) {
            // The drag helper is attached before the listeners are swapped and before the initial
            // values are pushed, and it is called with null as well when the player is cleared.
            dragHelper.attach(value, seekBarChangeHandler)

            field?.removeListener(playerStateListener)
            field?.removeStateListener(playerTimelineListener)

            value?.addListener(playerStateListener)
            value?.addStateListener(playerTimelineListener)

            if (value == null) {
                updateDuration(0)
                dragHelper.setPosition(0)
                dragHelper.setBuffered(0)
            } else {
                updateDuration(value.duration())
                dragHelper.setPosition(value.position())
                dragHelper.setBuffered(value.bufferedPosition())
            }

            field = value
        }

    /**
     * Replays the current position and duration to the new listener right away if a player is
     * attached, so it need not wait for the next change. The list does not check for duplicates,
     * so adding the same listener twice delivers every event twice.
     */
    fun addListener(listener: SeekBarListener) {
        listeners += listener
        player?.let { player ->
            listener.onPositionChanged(player.position())
            player.duration().let(listener::onDurationChanged)
        }
    }

    fun updateDuration(duration: Long) {
        with(dragHelper) {
            findProgressBar()?.let { progressBar ->
                if (seekBar != null) {
                    progressBar.max = duration.toInt()
                } else {
                    rootViewSelector?.run {
                        val hasDuration = duration != 0L

                        divider?.isGone = !hasDuration
                        textView?.isGone = !hasDuration
                        footer?.isGone = !hasDuration
                        progressBar.max = -duration.toInt()
                    }
                }
            }
        }

        listeners.forEach { it.onDurationChanged(duration) }
    }

    /**
     * Does nothing when the value is unchanged. Disabling drag installs a SeekBarTouchListener on
     * the progress bar, and enabling it removes any touch listener by passing null.
     */
    fun setDragEnabled(value: Boolean) {
        if (dragHelper.dragEnabled != value) {
            dragHelper.dragEnabled = value
            dragHelper.findProgressBar()?.setOnTouchListener(
                if (dragHelper.dragEnabled) null else SeekBarTouchListener()
            )
        }
    }

    /**
     * Every callback has an empty default body, so implementers override only the events they
     * need.
     */
    interface SeekBarListener {
        fun onPositionChanged(position: Long) {}
        fun onDurationChanged(duration: Long) {}

        fun onDragStart() {}
        fun onDragStop() {}
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
