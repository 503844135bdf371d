/*
 * Wraps a SeekBarViewImpl and adds its view at full width, forwarding listener, handler, style and
 * drag calls to it. bindState draws a SeekBarState: it skips a state equal to the last one,
 * switches between the live and VOD seek-bar layouts by isLive, updates max and notifies listeners
 * when the duration changes, and writes progress unless the user is seeking. The controller holds
 * the shared state: lastState, the listeners, the seeking flag, and a renderer that owns the
 * bindings, colors and padding. Alpha, visibility and touches go to the hosted view.
 */
package one.video.controls.view.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import controlbase.ControlsStyle
import intervals.IntervalsSource
import layoutbindings.LiveSeekBarBinding
import layoutbindings.VodSeekBarBinding
import parcel.IntParcelWriter
import playerstate.SeekBarState
import seekbarapi.SeekBarListener
import seekbarapi.SeekBarView
import seekbarimpl.LiveLabelClickListener
import seekbarimpl.SeekBarViewImpl
import sideeffect.VideoSideEffectHandler
import touch.TouchBlockingListener
import videoaction.VideoActionHandler
import androidx.viewbinding.ViewBindings

/**
 * Hosts a [SeekBarViewImpl] and delegates to it.
 */
class SeekBarViewContainer(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0),
    SeekBarView {

    private val controller = SeekBarViewImpl(context, attrs)

    init {
        // The hosted view fills the width and wraps its height.
        addView(controller.view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun addListener(listener: SeekBarListener) {
        controller.addListener(listener)
    }

    override fun removeListener(listener: SeekBarListener) {
        controller.removeListener(listener)
    }

    override var videoSideEffectHandler: VideoSideEffectHandler?
        get() {
            controller.videoSideEffectHandler
            return null
        }
        set(value) {
            controller.videoSideEffectHandler = value
        }

    /**
     * Returns the container, not the hosted view, so callers attach this wrapper.
     */
    override fun getView(): View {
        return this
    }

    /**
     * Must run on the UI thread, because it inflates layouts and changes views directly.
     */
    fun bindState(state: SeekBarState) {
        val renderer = controller.renderer
        val duration = state.duration
        // An equal state leaves every view and listener untouched.
        if (controller.lastState == state) {
            return
        }
        val isLive = state.isLive
        val seekBarChangeListener = controller.seekBarChangeListener
        val isProgressForward = state.isProgressForward
        val container = renderer.container
        // Stored before the layout switch so that the max and progress steps below read the
        // current direction.
        renderer.isProgressForward = isProgressForward
        // Swap the seek bar layout when the stream type changes
        if (isLive == null) {
            // A null isLive clears the layout and both bindings, so the binding-guarded progress
            // writes below are skipped.
            container.removeAllViews()
            renderer.vodBinding = null
            renderer.liveBinding = null
        } else {
            // Inflation happens only when switching into live, and an existing live binding is
            // reused across states.
            if (isLive && renderer.liveBinding == null) {
                container.removeAllViews()
                renderer.liveBinding = null
                renderer.vodBinding = null
                LayoutInflater.from(container.context).inflate(2131624553, container)
                val liveLabel: AppCompatTextView = ViewBindings.findChildViewById(container, 2131428657)!!
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + container.resources.getResourceName(2131428657)
                    )
                val seekBar: AppCompatSeekBar = ViewBindings.findChildViewById(container, 2131429356)!!
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + container.resources.getResourceName(2131429356)
                    )
                val timeLabel: AppCompatTextView = ViewBindings.findChildViewById(container, 2131429366)!!
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + container.resources.getResourceName(2131429366)
                    )
                val liveBinding = LiveSeekBarBinding(container, liveLabel, seekBar, timeLabel)
                val colors = renderer.colors
                // The safe casts skip coloring silently if the progress drawable is not layered or
                // its layers are not gradients.
                val layers = seekBar.progressDrawable as? LayerDrawable
                val background = layers?.findDrawableByLayerId(android.R.id.background) as? GradientDrawable
                val clip = layers?.findDrawableByLayerId(android.R.id.progress) as? ClipDrawable
                val progress = clip?.drawable as? GradientDrawable
                background?.setColor(colors.backgroundColor)
                // The progress layer uses the activated color in the activated state and the plain
                // progress color otherwise.
                progress?.setColor(
                    ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_activated), intArrayOf()),
                        intArrayOf(colors.activatedProgressColor, colors.progressColor)
                    )
                )
                // Live widgets start hidden and are shown only once a non-zero duration is seen
                // below.
                seekBar.visibility = View.GONE
                liveLabel.visibility = View.GONE
                timeLabel.visibility = View.GONE
                // Both layouts share the controller's change listener, so seek callbacks do not
                // depend on the stream type.
                seekBar.setOnSeekBarChangeListener(seekBarChangeListener)
                liveLabel.setOnClickListener(LiveLabelClickListener(renderer, 0))
                renderer.liveBinding = liveBinding
            }
            // Inflation happens only when switching into VOD, and an existing VOD binding is kept.
            if (!isLive && renderer.vodBinding == null) {
                container.removeAllViews()
                renderer.vodBinding = null
                renderer.liveBinding = null
                val vodBinding = VodSeekBarBinding.inflate(LayoutInflater.from(container.context), container)
                val seekBar = vodBinding.seekBar
                seekBar.setOnSeekBarChangeListener(seekBarChangeListener)
                renderer.vodBinding = vodBinding
                // The renderer's padding is applied only to the sides, and top and bottom are
                // zero.
                val padding = renderer.horizontalPadding
                seekBar.setPadding(padding, 0, padding, 0)
                renderer.applyColors()
                renderer.applyColors()
            }
        }
        // Touches are blocked while dragging is disabled
        val currentView: View? = renderer.currentSeekBar()
        // Reapplied for every new state: with dragging disabled, a blocking touch listener is
        // installed; with it enabled, the listener is cleared.
        if (currentView != null) {
            if (renderer.isDragEnabled) {
                currentView.setOnTouchListener(null)
            } else {
                currentView.setOnTouchListener(TouchBlockingListener())
            }
        }
        val lastState = controller.lastState
        // Runs on the first state and whenever the duration differs from the last one.
        if (lastState == null || lastState.duration != duration) {
            val bar = renderer.currentSeekBar()
            if (bar != null) {
                if (renderer.vodBinding != null) {
                    // Duration is truncated to Int for the VOD bar, and the same scale is used for
                    // position and buffering.
                    bar.max = duration.toInt()
                } else {
                    val liveBinding = renderer.liveBinding
                    if (liveBinding != null) {
                        // A zero live duration hides the bar and both labels, while any other
                        // value shows them.
                        val hasDuration = duration != 0L
                        liveBinding.seekBar.visibility = if (hasDuration) View.VISIBLE else View.GONE
                        renderer.liveBinding?.liveLabel?.visibility = if (hasDuration) View.VISIBLE else View.GONE
                        renderer.liveBinding?.timeLabel?.visibility = if (hasDuration) View.VISIBLE else View.GONE
                        // Forward live bars use the duration as max, and otherwise the sign is
                        // flipped.
                        bar.max = if (renderer.isProgressForward) duration.toInt() else -duration.toInt()
                    }
                }
            }
            // Listeners hear about the change only after max has been updated.
            for (listener in controller.listeners) {
                listener.onDurationChanged(duration)
            }
        }
        // Progress is not updated while the user is seeking
        if (!controller.isUserSeeking) {
            val position = state.position
            val isLiveEdge = state.isLiveEdge
            val bar = renderer.currentSeekBar()
            if (bar != null) {
                if (renderer.vodBinding != null) {
                    bar.progress = position.toInt()
                } else if (renderer.liveBinding != null) {
                    if (renderer.isProgressForward) {
                        // Forward live: at the live edge the thumb is held at 99% of max (60000
                        // gives 59400), unless max is above progressClampLimit or isLiveEdge is
                        // not true, in which case the raw position is used.
                        val nearEnd = (bar.max * 0.99).toInt()
                        bar.progress =
                            if (isLiveEdge != true || bar.max > IntParcelWriter.progressClampLimit) position.toInt() else nearEnd
                    } else {
                        // Non-forward live progress is offset from max by the position.
                        bar.progress = bar.max + position.toInt()
                    }
                }
            }
            val bufferedPosition = state.bufferedPosition
            // Buffered progress is shown only on the VOD bar.
            renderer.vodBinding?.seekBar?.secondaryProgress = bufferedPosition.toInt()
        }
        // Saved last, so the next call can skip equal states and compare durations.
        controller.lastState = state
    }

    override fun setHorizontalDragEnabled(enabled: Boolean) {
        return controller.setHorizontalDragEnabled(enabled)
    }

    override fun setDragEnabled(enabled: Boolean) {
        return controller.setDragEnabled(enabled)
    }

    override var intervals: IntervalsSource?
        get() {
            controller.intervals
            return null
        }
        set(value) {
            controller.intervals = value
        }

    /**
     * Handler and style accessors pass straight through to the controller.
     */
    override fun getVideoActionHandler(): VideoActionHandler? {
        return controller.videoActionHandler
    }

    override fun setVideoActionHandler(value: VideoActionHandler?) {
        controller.videoActionHandler = value
    }

    override fun getControlsStyle(): ControlsStyle {
        return controller.controlsStyle
    }

    override fun setControlsStyle(value: ControlsStyle) {
        controller.controlsStyle = value
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Touches on the container are handed to the hosted view's own handler.
        return controller.view.onTouchEvent(event)
    }

    override fun setAlpha(alpha: Float) {
        // Alpha and visibility are applied to the hosted view, and the container's own values stay
        // unchanged.
        controller.view.alpha = alpha
    }

    override fun setVisibility(visibility: Int) {
        controller.view.visibility = visibility
    }

}
