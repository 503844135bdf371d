/*
 * Drives playback for choosing a moment, with play/pause and fullscreen buttons, a seek bar and a
 * time bar over a Player. A ScrubController keeps its own position and selection window. The
 * player setter moves the player listener from the old player to the new one, updates control
 * visibility and rebinds the play button. Play and pause keep the player and the scrub controller
 * in step by seeking the player to the scrub position. Scrub updates are stored on every callback
 * but passed to onPositionChange at most once per second, and touches on the view go to a gesture
 * helper.
 */
package live.vkplay.player.presentation.createmoment

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import buffers.Buffer
import clicks.ClickBinder
import controls.ControlsClickListener
import controls.ControlsVisibility
import databinding.ControlsBinding
import gestures.GestureHelper
import listeners.GestureListener
import listeners.PlayerListener
import listeners.SeekListener
import listeners.TimeBarListener
import live.vkplay.commonui.views.IconButton
import live.vkplay.commonui.views.UiProgressBar
import live.vkplay.player.R
import live.vkplay.player.presentation.controls.RoundedTimeBar
import one.video.controls.view.ErrorView
import one.video.controls.view.PlayPauseButtonView
import one.video.controls.view.seekbar.SeekBarViewContainer
import playback.Player
import scrub.ScrubController
import timing.Clock
import timing.Provider
import timing.Ticker
import androidx.viewbinding.ViewBindings as ViewFinder

class CreateMomentControlsView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Order matters here. The old player, still held in field, loses the listener before field is
     * replaced. The error view is shown only while the new player is buffering, and is hidden when
     * the player is null.
     */
    var player: Player? = null
        set(v) {
            controlsVisibility.player = v
            scrubController.setPlayer(v)
            field?.removeListener(playerListener)
            v?.addListener(playerListener)
            hasPlayer = v != null
            v?.let { player ->
                controlsVisibility.onPlayerSet(false, true)
                if (player.error != null) {
                    controlsVisibility.onVideoTrackChanged(false)
                } else {
                    controlsVisibility.onAudioTrackChanged(false)
                }
            } ?: controlsVisibility.onPlayerRemoved(false)
            binding.errorView.visibility = if (v?.state == Player.State.BUFFERING) {
                View.VISIBLE
            } else {
                View.GONE
            }
            field = v
            ClickBinder.setOnClick(3, binding.playPauseButton) { onPlayClicked() }
        }
    var controlsClickListener: ControlsClickListener? = null
    var onPositionChange: ((Long) -> Unit)? = null
    var onThumbEdit: (ThumbEditEvent) -> Unit = {}


    private var hasPlayer = false
    private var pendingSeek = false

    private val scrubController = ScrubController(
        Clock(),
        Buffer(5),
        Ticker(),
        Provider(context),
        440
    ).apply {
        // Each callback stores the controller's output window and position, so getSelectedBounds
        // sees the latest values even between throttled notifications.
        onPositionChange = {
            val (start, end) = output.window
            selectionStart = start
            selectionEnd = end
            lastPosition = output.position
            val now = System.currentTimeMillis()
            if (now - lastUpdateTime >= 1000) { // 1 раз в секунду
                // Because lastUpdateTime starts at 0, the first callback is always forwarded.
                lastUpdateTime = now
                this@CreateMomentControlsView.onPositionChange?.invoke(output.position)
            }
        }
    }

    /**
     * Null until the scrub controller first reports; until then getSelectedBounds returns null.
     */
    private var selectionStart: Long? = null
    private var selectionEnd: Long? = null
    private var lastPosition: Long? = null
    private var lastUpdateTime = 0L

    /**
     * Divides both ends by 1000 and truncates, so 61999 becomes 61. Returns null if either end is
     * unknown.
     */
    fun getSelectedBounds(): Pair<Int, Int>? {
        val s = selectionStart
        val e = selectionEnd
        return if (s != null && e != null) {
            Pair((s / 1000).toInt(), (e / 1000).toInt())
        } else null
    }

    private val playerListener = PlayerListener(this)

    private val seekBarListener = SeekListener(this)

    private val binding: ControlsBinding

    private val controlsVisibility: ControlsVisibility

    private val gestureDetector: GestureHelper

    init {
        // Inflates straight into this view, so children are looked up on this. Any missing id
        // throws during construction.
        LayoutInflater.from(context).inflate(R.layout.create_moment_controls, this)
        val view = this
        val button = ViewFinder.findChildViewById(view, R.id.button) as IconButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button)))
        val playPauseButton =
            ViewFinder.findChildViewById(view, R.id.playPauseButton) as PlayPauseButtonView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.playPauseButton)))
        val controlsLayout =
            ViewFinder.findChildViewById(view, R.id.controlsLayout) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.controlsLayout)))
        val errorView = ViewFinder.findChildViewById(view, R.id.errorView) as ErrorView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.errorView)))
        val progressBar =
            ViewFinder.findChildViewById(view, R.id.progressBar) as UiProgressBar?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progressBar)))
        val seekBar = ViewFinder.findChildViewById(view, R.id.seekBar) as SeekBarViewContainer?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.seekBar)))
        val timeBar = ViewFinder.findChildViewById(view, R.id.timeBar) as RoundedTimeBar?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timeBar)))
        seekBar.b(seekBarListener)
        binding = ControlsBinding(view, button, playPauseButton, controlsLayout, errorView, progressBar, seekBar, timeBar)
        controlsVisibility = ControlsVisibility(this, errorView, listOf(playPauseButton, controlsLayout))
        progressBar.visibility = View.GONE
        timeBar.addListener(TimeBarListener(this))
        ClickBinder.setOnClick(3, button) { onFullscreenClicked() }
        // Deferred to the message queue, so a player assigned right after construction is seen
        // here. That player is paused, pendingSeek is raised and the scrub controller resumes.
        post {
            player?.let {
                it.pause()
                pendingSeek = true
                scrubController.resume()
            }
        }
        gestureDetector = GestureHelper(context, GestureListener(this))
    }

    /**
     * Pausing stops the scrub controller before seeking, so the player rests on the scrub
     * position. Playing seeks first so playback starts there, then resumes scrubbing. Does nothing
     * without a player.
     */
    private fun onPlayClicked() {
        player?.let { player ->
            if (player.isPlaying) {
                player.pause()
                scrubController.pause()
                player.seekTo(scrubController.position)
            } else {
                player.seekTo(scrubController.position)
                player.play()
                scrubController.resume()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(se: MotionEvent?): Boolean {
        return if (se == null) false else gestureDetector.detector.onTouchEvent(se)
    }

    private fun onFullscreenClicked() {
        controlsClickListener?.onFullscreenButtonClicked()
    }

    /**
     * Only swaps the button icon; the fullscreen state is not kept here.
     */
    fun setFullscreen(fullscreen: Boolean) {
        binding.button.setImageDrawable(
            context.getDrawable(
                if (fullscreen) {
                    R.drawable.fullscreen_exit_24dp
                } else {
                    R.drawable.fullscreen_24dp
                }
            )
        )
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
