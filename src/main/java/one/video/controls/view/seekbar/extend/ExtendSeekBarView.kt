/*
 * Horizontal strip of timeline items, shown in a RecyclerView, that the user scrolls by dragging.
 * The first init block inflates the layout and builds the binding. The second init block, which
 * runs after it in declaration order, attaches the TimelineAdapter, a horizontal layout manager
 * and the scroll and touch listeners. Setting imageLoader passes it on to the adapter. onMeasure
 * pads the list by half the view's width on each side. Each time this view is visible after a
 * visibility change, onVisibilityChanged posts a PostVisibilityRunnable.
 */
package one.video.controls.view.seekbar.extend

import androidx.viewbinding.ViewBindings as ViewFinder
import FG.ControlsStyle
import JG.PostVisibilityRunnable
import JG.TimelineAdapter
import NG.TimelineImages
import PG.VideoActionHandler
import SG.VideoSideEffectHandler
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uH.ImageLoader
import xu.ExtendSeekBarBinding

@SuppressLint("ClickableViewAccessibility")
class ExtendSeekBarView constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Stores the value only when it differs from the current one; assigning it starts no other
     * work.
     */
    var timelineImages: TimelineImages? = null
        set(value) {
            if (field != value) {
                field = value
            }
        }

    /**
     * The adapter gets the loader before the field is stored, so the adapter always holds the
     * loader this view reports.
     */
    var imageLoader: ImageLoader? = null
        set(value) {
            adapter.imageLoader = value
            field = value
        }

    private val binding: ExtendSeekBarBinding
    private val adapter: TimelineAdapter

    /**
     * Must come before the second init block, which reads binding. A child view missing from the
     * inflated layout makes construction throw a NullPointerException naming that resource.
     */
    init {
        LayoutInflater.from(context).inflate(2131624546, this)
        val recyclerView: RecyclerView = ViewFinder.findChildViewById(this, 2131428337)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131428337))
        val selectedView: View = ViewFinder.findChildViewById(this, 2131429680)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131429680))
        binding = ExtendSeekBarBinding(this, recyclerView, selectedView, 1)
        adapter = TimelineAdapter()
        resources.getDimension(2131166644)
    }

    var videoSideEffectHandler: VideoSideEffectHandler?
        get() { return null }
        set(value) {}
    var videoActionHandler: VideoActionHandler? = null
    /**
     * Read from a dimension resource and truncated toward zero; it is the only margin value
     * controlsStyle applies.
     */
    private val margin = context.resources.getDimension(2131166646).toInt()
    var horizontalDragEnabled = true

    /**
     * Whatever style is assigned, start and end margins are both set to margin. This only happens
     * when the current layoutParams are MarginLayoutParams, and layoutParams is reassigned, which
     * requests a new layout, only when a margin actually changes.
     */
    var controlsStyle: ControlsStyle = ControlsStyle.DEFAULT
        set(value) {
            field = value
            val newValue = margin
            if (layoutParams is MarginLayoutParams) {
                val layoutParams = layoutParams as MarginLayoutParams
                if (layoutParams.marginStart != newValue) {
                    layoutParams.marginStart = newValue
                    this.layoutParams = layoutParams
                }
            }
            if (layoutParams is MarginLayoutParams) {
                val layoutParams = layoutParams as MarginLayoutParams
                if (layoutParams.marginEnd != newValue) {
                    layoutParams.marginEnd = newValue
                    this.layoutParams = layoutParams
                }
            }
        }

    /**
     * clipToPadding is turned off so items still draw inside the wide padding that onMeasure adds.
     */
    init {
        val recyclerView = binding.recyclerView as RecyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setClipToPadding(false)
        recyclerView.addOnScrollListener(ScrollListener())
        recyclerView.setOnTouchListener(TouchListener())
    }


    /**
     * Every event is consumed, since onTouch returns true. The RecyclerView only scrolls while
     * horizontalDragEnabled is set, and ACTION_UP sets it back to true, so disabling the drag
     * lasts at most until the finger lifts.
     */
    inner class TouchListener() : OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (horizontalDragEnabled) {
                (binding.recyclerView as RecyclerView).onTouchEvent(event)
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    event.y
                }
                MotionEvent.ACTION_MOVE -> {

                    videoSideEffectHandler
                }
                MotionEvent.ACTION_UP -> {
                    videoSideEffectHandler
                    horizontalDragEnabled = true
                }

            }
            return true
        }
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        }
    }

    /**
     * A half-width padding on each side lets the first item's start, and the last item's end,
     * reach the horizontal middle. For example, at 1080 px wide the padding is 540 px left and 540
     * px right.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        (binding.recyclerView as RecyclerView).setPadding(measuredWidth / 2, 0, measuredWidth / 2, 0)
    }

    /**
     * Checks this view's own visibility rather than the argument, so an ancestor change also
     * triggers the post while this view is visible. Posting runs the runnable after the current
     * message, which includes any pending layout pass.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (this.visibility == View.VISIBLE) {
            post(PostVisibilityRunnable(this, DEFAULT_STATE))
        }
    }


    companion object {
        private const val DEFAULT_STATE = 0
    }
}
