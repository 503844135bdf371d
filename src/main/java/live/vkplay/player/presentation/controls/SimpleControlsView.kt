/*
 * Player control overlay that inflates its layout, collects the child views into a
 * PlayerControlsBinding and hands show/hide work to a ControlsVisibilityController. Assigning
 * player drives the flow. It moves the event and controls listeners from the old player to the new
 * one, shows controls and errors, sets the loading indicator and time views, and passes the player
 * to every player-aware child. Touches go through a gesture detector. The controller only gets the
 * root view in a posted task, not during construction.
 */
package live.vkplay.player.presentation.controls

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.mediarouter.app.MediaRouteButton
import androidx.viewbinding.ViewBindings
import controls.ControlsClickListener
import app.player.controls.ControlsGestureListener
import app.player.controls.ControlsPlayerListener
import app.player.controls.ScaleTypeController
import app.player.controls.SeekBarListener
import databinding.PlayerControlsBinding
import app.player.surface.FadeOutController
import live.vkplay.app.R
import live.vkplay.commonui.views.IconButton
import live.vkplay.commonui.views.UiProgressBar
import one.video.controls.view.ErrorView
import one.video.controls.view.PlayPauseButtonView
import one.video.controls.view.ScaleButton
import one.video.controls.view.SettingsButton
import one.video.controls.view.VKLogoButton
import one.video.controls.view.faskseek.TelvaLorView
import one.video.controls.view.seekbar.SeekBarView
import playercontrols.PlayerAware
import player.Player
import app.tasks.LauncherAction
import ui.setDebouncedClickListener
import live.sollevel.player.presentation.controls.ControlsVisibilityController

class SimpleControlsView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0), PlayerAware {

    /**
     * The setter ties the logo button's visibility to the handler: a non-null handler shows it,
     * and null hides it again.
     */
    var vkLogoHandler: (() -> Unit)? = null
        set(value) {
            viewHolder.buttonVkLogo.isVisible = value != null
            field = value
        }
    var visibilityChangeListener: VisibilityChangeListener? = null
    /**
     * Until the last assignment, field still holds the old player, so listeners are detached from
     * it before the new one is stored.
     */
    override var player: Player? = null
        set(value) {
            field?.removeListener(playerEventListener)
            value?.addEventListener(playerEventListener)
            controller.player = value

            field?.removeListener(controlsListener)
            value?.addListener(controlsListener)

            // The fullscreen click handler reads this flag and ignores clicks while no player is
            // attached.
            isPlayerAttached = value != null

            if (value != null) {
                controller.showControls(false, true)
                // A player that already failed before attaching shows its error at once instead of
                // waiting for an event.
                val error = value.currentError()
                if (error != null) {
                    controller.showError(false)
                    viewHolder.errorView.error = error
                } else {
                    controller.hideError(false)
                }
            } else {
                controller.hideControls(false)
            }
            // The progress view shows only when a player is attached and reports loading;
            // detaching always hides it.
            viewHolder.progressView.isVisible = value != null && value.isLoading()
            field = value
            // updateTimeViews reads the player property, so it must run after the assignment; run
            // earlier, it would still see the old player.
            updateTimeViews()
            // Every registered child gets the same player, including null on detach.
            playerAwareViews.forEach { it.player = value }
        }

    var controlsClickListener: ControlsClickListener? = null

    /** Java-style setter the stream screen calls; any handler shows the logo button. */
    @JvmName("setVkLogoHandlerFrom")
    fun setVkLogoHandler(handler: () -> Unit) {
        vkLogoHandler = handler
    }

    /** Java-style setter the stream screen calls with a plain lambda. */
    @JvmName("setVisibilityChangeListenerFrom")
    fun setVisibilityChangeListener(listener: (Boolean) -> Unit) {
        visibilityChangeListener = VisibilityChangeListener(listener)
    }
    /**
     * Assigned once in init, after inflation, and public as a field for Java callers.
     */
    @JvmField
    val viewHolder: PlayerControlsBinding

    val mediaRouteButton: MediaRouteButton
        get() = viewHolder.mediaRouteButton

    /** The settings button, whose menu shows the player's settings dialog. */
    @JvmField
    val settingsView: SettingsButton

    @JvmField var isPlayerAttached: Boolean = false
    /**
     * Built in init after the binding exists, because the controller is constructed from it.
     */
    @JvmField val controller: ControlsVisibilityController
    /**
     * The same instance is registered on each attached player and passed to the
     * ScaleTypeController, so both share one listener.
     */
    private val playerEventListener: FadeOutController = FadeOutController()
    private val controlsListener = ControlsPlayerListener(this)
    @JvmField val timeFormatter = LauncherAction(5)
    private val gestureDetector: GestureDetectorCompat
    /**
     * Filled in init with the five player-aware children; the player setter walks this list.
     */
    private val playerAwareViews = mutableListOf<PlayerAware>()

    init {
        // Inflating with this as parent attaches the children, so the lookups below can find them
        // by id.
        LayoutInflater.from(context)
            .inflate(R.layout.player_controls_view, this)

        // Argument order must match the binding's constructor, and any missing id throws here
        // during construction.
        viewHolder = PlayerControlsBinding(
            this,
            requireChildView<IconButton>(R.id.button_fullscreen),
            requireChildView<PlayPauseButtonView>(R.id.button_play_pause),
            requireChildView<SettingsButton>(R.id.button_settings),
            requireChildView<ScaleButton>(R.id.button_video_scale),
            requireChildView<VKLogoButton>(R.id.button_vk_logo),
            requireChildView<LinearLayout>(R.id.buttons_layout),
            requireChildView<TextView>(R.id.current_interval_title_view),
            requireChildView<TextView>(R.id.current_position_view),
            requireChildView<TextView>(R.id.duration_view),
            requireChildView<ErrorView>(R.id.error_view),
            requireChildView<TelvaLorView>(R.id.fast_seek_view),
            requireChildView<View>(R.id.gradient),
            requireChildView<MediaRouteButton>(R.id.mediaRouteButton),
            requireChildView<LinearLayout>(R.id.position_duration_layout),
            requireChildView<UiProgressBar>(R.id.progress_view),
            requireChildView<SeekBarView>(R.id.seek_bar_view),
            requireChildView<TextView>(R.id.slash),
        )
        settingsView = viewHolder.buttonSettings

        // Both time labels start at formatted zero so they are not blank before a player reports a
        // position.
        viewHolder.currentPositionView.text = timeFormatter.format(0)
        viewHolder.durationView.text = timeFormatter.format(0)

        // The settings dialog also drives the controls: opening it shows them with the second flag
        // false, and closing it shows them with the same flags used on attach.
        viewHolder.buttonSettings.setOnShowDialog { controller.showControls(false, false) }
        viewHolder.buttonSettings.setOnHideDialog { controller.showControls(false, true) }
        viewHolder.buttonVideoScale.setOnClickListener { controlsClickListener?.onScaleButtonClicked() }

        viewHolder.seekBarView.a(SeekBarListener(this, context))
        viewHolder.buttonVkLogo.isGone = true
        viewHolder.buttonVkLogo.setOnClickListener { vkLogoHandler?.invoke() }

        playerAwareViews.add(viewHolder.seekBarView)
        playerAwareViews.add(viewHolder.buttonSettings)
        playerAwareViews.add(viewHolder.buttonPlayPause)
        playerAwareViews.add(viewHolder.telvaLorView)
        playerAwareViews.add(viewHolder.errorView)

        // The callback reads visibilityChangeListener each time it fires, so a listener set later
        // still gets the events.
        controller = ControlsVisibilityController(viewHolder)
        controller.onVisibilityChanged = { visible ->
            visibilityChangeListener?.onVisibilityChanged(visible)
        }
        viewHolder.mediaRouteButton.setRemoteIndicatorDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_chromecast_off),
        )
        // The scale button stays hidden until setButtonsVisibility(true) is called.
        viewHolder.buttonVideoScale.isVisible = false
        viewHolder.progressView.visibility = View.GONE
        viewHolder.buttonSettings.isDismissSettingDialogOnChildDialogDismissed = true
        viewHolder.buttonVideoScale.setScaleController(ScaleTypeController(playerEventListener))
        setDebouncedClickListener(viewHolder.buttonFullscreen) {
            if (isPlayerAttached) {
                controlsClickListener?.onExpandButtonClicked()
            }
        }

        // The posted task runs after construction returns, so the controller only gets the root
        // view once this view is fully built.
        post {
            controller.setRootView(this, viewHolder)
        }

        // Created last; onTouchEvent sends every non-null event to it.
        gestureDetector = GestureDetectorCompat(context, ControlsGestureListener(this))
    }

    // Finds a view inflated from the controls layout and fails the way a generated view binding does.
    private fun <T : View> requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event returns false, so the touch is not consumed. Otherwise the detector's
        // result decides whether this view keeps the gesture.
        return if (event != null) {
            gestureDetector.onTouchEvent(event)
        } else {
            false
        }
    }

    fun updateTimeViews() {
        // The time views show only for a non-live source. A live stream or no player hides the
        // position, slash and duration together.
        val source = player?.currentSource()
        val showTimeViews = source != null && !source.isLive
        viewHolder.currentPositionView.isVisible = showTimeViews
        viewHolder.slash.isVisible = showTimeViews
        viewHolder.durationView.isVisible = showTimeViews
    }

    fun setButtonsVisibility(isVisible: Boolean) {
        // Only the scale button follows this flag; the other buttons keep their own visibility.
        viewHolder.buttonVideoScale.isVisible = isVisible
    }

    /**
     * A fun interface, so setVisibilityChangeListener can wrap a plain lambda in it.
     */
    fun interface VisibilityChangeListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    companion object {
        /**
         * companionValue below exposes the same View.VISIBLE value as a field for Java.
         */
        const val DEFAULT_VISIBILITY = View.VISIBLE

        /** The default visibility as the Java listeners read it. */
        @JvmField
        val companionValue: Int = DEFAULT_VISIBILITY
    }
}
