/*
 * Seek bar built from two stacked bars: the upper seekBar takes touches, and bottomSeekBar mirrors
 * its progress. Setting progress or max writes to both bars, and touch listeners are installed on
 * both. The upper bar's only change listener is ForwardingSeekListener, which passes each callback
 * to every listener in seekBarListeners. One of those is TrackingListener, which shows the upper
 * bar while it is dragged, then copies its progress down and restores the stored look. The
 * visibility and alpha overrides store the requested values and apply them to the inner bars
 * instead of to this layout. In bottom-bar mode the lower bar stays visible and opaque.
 */
package one.video.controls.view.seekbar.updated

import androidx.viewbinding.ViewBindings as ViewFinder
import J2.BooleanHashHelper
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import java.util.HashSet
import zG.SeekBarBinding

@SuppressLint("ClickableViewAccessibility")
class CustomSeekBarView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {


    /**
     * The listener goes to both inner bars and never to this FrameLayout itself.
     */
    override fun setOnTouchListener(l: OnTouchListener?) {
        binding.seekBar.setOnTouchListener(l)
        binding.bottomSeekBar.setOnTouchListener(l)
    }

    /**
     * Reads from the upper bar only; a write updates the lower bar first, then the upper one.
     */
    var progress: Int
        get() = binding.seekBar.progress
        set(value) {
            binding.bottomSeekBar.setProgress(value)
            binding.seekBar.setProgress(value)
        }

    /**
     * After both bars get the new max, listeners are told of the current progress, with the lower
     * bar as source and fromUser false, so they can recompute against the new range.
     */
    var max: Int = DEFAULT_STATE
        set(value) {
            binding.bottomSeekBar.max = value
            binding.seekBar.max = value
            field = value
            forwardingListener.onProgressChanged(binding.bottomSeekBar, progress, false)
        }

    var progressDrawable: Drawable? = null
        set(value) {
            binding.bottomSeekBar.progressDrawable = value
            field = value
        }

    private val binding: SeekBarBinding

    /**
     * Has to assign binding before the second init block and any setter that touches the inner
     * bars.
     */
    init {
        LayoutInflater.from(context).inflate(2131624534, this)
        val bottomBar: AppCompatSeekBar = ViewFinder.findChildViewById(this, 2131429358)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131429358))
        val topBar: AppCompatSeekBar = ViewFinder.findChildViewById(this, 2131429359)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131429359))
        binding = SeekBarBinding(this, bottomBar, topBar)
    }

    /**
     * As a HashSet it holds each listener at most once and calls them in no fixed order.
     */
    private val seekBarListeners = HashSet<SeekBar.OnSeekBarChangeListener>()

    private var bottomSeekBar: Boolean = false
    /**
     * Record the visibility and alpha callers asked for, because the overrides below never pass
     * them on to the superclass. TrackingListener restores these after a drag.
     */
    private var visibility: Int = getVisibility()
    private var alpha: Float = getAlpha()

    private val forwardingListener: ForwardingSeekListener = ForwardingSeekListener()

    /**
     * Clipping is switched off so the bars can draw past their own bounds and this view's padding.
     * splitTrack false draws the lower track unbroken under its thumb.
     */
    init {
        clipChildren = false
        clipToPadding = false
        binding.bottomSeekBar.splitTrack = false
        binding.seekBar.setOnSeekBarChangeListener(forwardingListener)
        seekBarListeners.add(TrackingListener())
        binding.seekBar.progress
        // Goes through the setter, which puts the lower bar's own drawable back on it and records
        // it in the field.
        progressDrawable = binding.bottomSeekBar.progressDrawable
    }

    inner class ForwardingSeekListener : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            for (seekBarListener in seekBarListeners) {
                seekBarListener.onProgressChanged(seekBar, progress, fromUser)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            for (seekBarListener in seekBarListeners) {
                seekBarListener.onStartTrackingTouch(seekBar)
            }
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            for (seekBarListener in seekBarListeners) {
                seekBarListener.onStopTrackingTouch(seekBar)
            }
        }
    }

    /**
     * Showing the upper bar at full alpha during a drag makes it visible even when the stored
     * state hides it.
     */
    private inner class TrackingListener : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, i: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            binding.seekBar.visibility = View.VISIBLE
            binding.seekBar.alpha = 1f
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Only at the end of a drag does the lower bar catch up with the upper bar's progress.
            binding.bottomSeekBar.progress = binding.seekBar.progress
            binding.seekBar.visibility = visibility
            binding.seekBar.alpha = alpha
        }
    }

    override fun setPadding(start: Int, top: Int, end: Int, bottom: Int) {
        binding.bottomSeekBar.setPadding(start, top, end, bottom)
        // The upper bar keeps the same top and bottom padding, but its start and end are widened
        // by BooleanHashHelper.applyDimension(1, 6f), truncated to int.
        binding.seekBar.setPadding(start + BooleanHashHelper.applyDimension(1, 6f).toInt(), top, end + BooleanHashHelper.applyDimension(1, 6f).toInt(), bottom)
    }

    /**
     * Applying the stored visibility and alpha again makes the new mode take effect at once.
     */
    fun setBottomSeekBar(bottomSeekBar: Boolean) {
        this.bottomSeekBar = bottomSeekBar
        setVisibility(this.visibility)
        setAlpha(this.alpha)
    }

    override fun setAlpha(alpha: Float) {
        this.alpha = alpha
        binding.seekBar.alpha = alpha
        // In bottom-bar mode, alpha 0.3 gives the upper bar 0.3 while the lower bar stays at 1.
        binding.bottomSeekBar.alpha = if (bottomSeekBar) 1f else alpha
    }

    override fun setVisibility(visibility: Int) {
        this.visibility = visibility
        binding.seekBar.visibility = visibility
        binding.bottomSeekBar.visibility = if (bottomSeekBar) View.VISIBLE else visibility
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When not in bottom-bar mode and hidden, touches are consumed without moving any bar;
        // otherwise the upper bar handles them.
        return if (!bottomSeekBar && this.visibility != View.VISIBLE) true else binding.seekBar.onTouchEvent(event)
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }

}
