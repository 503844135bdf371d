/*
 * Lets the user pick a range over a row of timeline cells using a movable, resizable frame with a
 * thumb at each end. Touches on either thumb or on the frame body go through one handler. On down
 * it reports a start and records the finger position. On move it resizes the frame by the finger's
 * horizontal delta. On up it snaps both inner thumb edges onto the nearest cell centers, animates
 * there and reports the chosen cell indices. The fields the handlers use are set only in
 * onFinishInflate, so the view must be inflated from XML before it gets touches.
 */
package live.vkplay.player.presentation.createmoment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import databinding.AccordionBinding
import kotlin.math.abs
import live.vkplay.player.R
import androidx.viewbinding.ViewBindings as ViewFinder

@SuppressLint("ClickableViewAccessibility")
class AccordionView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: AccordionBinding

    private lateinit var timelineBackground: LinearLayout
    private lateinit var accordion: FrameLayout
    private lateinit var leftThumb: View
    private lateinit var rightThumb: View
    private lateinit var centerMarker: View

    var selectedIndex: Int = 0
    var selectedPosition: Int = 0
    var selectedValue: Int? = null

    var minWidth = 0
    var maxWidth = 0
    /**
     * Raw screen X of the last accepted touch, the reference for each drag delta; it advances only
     * when a drag step is applied.
     */
    private var lastRawX = 0f
    var snapStep: Int = 30

    private val rootRect = lazy {
        Rect(
            0,
            0,
            context.resources.displayMetrics.widthPixels,
            context.resources.displayMetrics.heightPixels
        )
    }

    /**
     * Receives Started on each touch down, and Changed with the snapped left and right cell
     * indices on each touch up that finds cells.
     */
    var onThumbEdit: ((ThumbEditEvent) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.accordion, this, false)
        addView(view)
        val accordionLayout = ViewFinder.findChildViewById(view, R.id.accordion) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.accordion)))
        val centerMarkerView = ViewFinder.findChildViewById(view, R.id.centerMarker) as View?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.centerMarker)))
        val leftThumbView = ViewFinder.findChildViewById(view, R.id.leftThumb) as View?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.leftThumb)))
        val rightThumbView = ViewFinder.findChildViewById(view, R.id.rightThumb) as View?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.rightThumb)))
        val timelineLayout = ViewFinder.findChildViewById(view, R.id.timelineBackground) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timelineBackground)))
        binding = AccordionBinding(
            view as FrameLayout,
            accordionLayout,
            centerMarkerView,
            leftThumbView,
            rightThumbView,
            timelineLayout
        )
    }

    /**
     * Returns the index and center X of the cell whose center is closest to x, or null when there
     * are no cells. Centers are shifted by timelineBackground.left into its parent's coordinates:
     * a cell at left 40 with width 20 inside a background at left 10 has center 60. The strict
     * comparison keeps the first cell on a tie.
     */
    private fun findNearestChild(x: Float): Pair<Int, Float>? {
        if (timelineBackground.childCount == 0) return null
        var minDistance = Float.MAX_VALUE
        var nearestIndex = -1
        var nearestCenter = 0f

        val count = timelineBackground.childCount
        for (i in 0 until count) {
            val child = timelineBackground.getChildAt(i)
            val childCenter = (child.left + timelineBackground.left).toFloat() + child.width / 2f
            val distance = abs(childCenter - x)
            if (distance < minDistance) {
                minDistance = distance
                nearestIndex = i
                nearestCenter = childCenter
            }
        }
        return Pair(nearestIndex, nearestCenter)
    }

    /**
     * Only down, move and up are handled. Move is delegated to moveAction so the frame body can
     * reuse the right-side drag. The listeners always return true, so every event of a gesture
     * arrives here.
     */
    private fun handleAccordionTouch(event: MotionEvent, isStart: Boolean, moveAction: (MotionEvent, Boolean) -> Unit) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onThumbEdit?.invoke(ThumbEditEvent.Started)
                lastRawX = event.rawX
            }

            MotionEvent.ACTION_MOVE -> moveAction(event, isStart)

            MotionEvent.ACTION_UP -> {
                // Inner edges of the two thumbs, in the frame's parent coordinates; these are what
                // get snapped onto cell centers.
                val leftEdgeX = accordion.translationX + leftThumb.width
                val rightEdgeX = accordion.translationX + accordion.width - rightThumb.width

                val nearestLeft = findNearestChild(leftEdgeX)
                val nearestRight = findNearestChild(rightEdgeX)

                if (nearestLeft != null && nearestRight != null) {
                    val (_, leftChildCenter) = nearestLeft
                    val (_, rightChildCenter) = nearestRight

                    // Puts the left thumb's inner edge on the nearest center, so a 16 px thumb and
                    // center 120 give translation 104. The width spans both centers plus both
                    // thumbs, so centers 120 and 300 give 212, clamped to minWidth..maxWidth.
                    val targetTranslationX = leftChildCenter - leftThumb.width
                    val targetWidth =
                        (rightChildCenter - leftChildCenter + leftThumb.width + rightThumb.width).toInt()
                            .coerceIn(minWidth, maxWidth)

                    // Position and width animate in parallel over the same 300 ms, so the frame
                    // slides and resizes together.
                    accordion.animate()
                        .translationX(targetTranslationX)
                        .setDuration(300)
                        .start()

                    ValueAnimator.ofInt(accordion.width, targetWidth).apply {
                        duration = 300
                        addUpdateListener {
                            accordion.layoutParams.width = it.animatedValue as Int
                            accordion.requestLayout()
                        }
                        start()
                    }

                    // Fires as soon as the animations start, not when they finish.
                    onThumbEdit?.invoke(ThumbEditEvent.Changed(nearestLeft.first, nearestRight.first, isStart))
                }
            }
        }
    }

    /**
     * A left-thumb drag keeps the right edge fixed: a +10 px move shrinks the width by 10 and
     * shifts translationX by 10. A right-side drag grows the width by the delta, unless the layout
     * right edge would pass the parent's width. A step that would leave minWidth..maxWidth is
     * skipped without moving lastRawX, so the delta keeps building from the last accepted point.
     */
    private fun handleThumbDrag(event: MotionEvent, isStart: Boolean) {
        val deltaX = (event.rawX - lastRawX).toInt()
        val newWidth = if (isStart) accordion.width - deltaX else accordion.width + deltaX

        if (newWidth in minWidth..maxWidth) {
            if (isStart) {
                accordion.layoutParams.width = newWidth
                accordion.requestLayout()
                accordion.translationX += deltaX
            } else if (accordion.right + deltaX <= (accordion.parent as View).width) {
                accordion.layoutParams.width = newWidth
                accordion.requestLayout()
            }
            lastRawX = event.rawX
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        timelineBackground = binding.timelineBackground
        accordion = binding.accordion
        leftThumb = binding.leftThumb
        rightThumb = binding.rightThumb
        centerMarker = binding.centerMarker


        // The left thumb passes isStart true; the right thumb and the frame body pass false.
        leftThumb.setOnTouchListener { _, event -> handleAccordionTouch(event, true, ::handleThumbDrag)
            true}
        rightThumb.setOnTouchListener { _, event -> handleAccordionTouch(event, false, ::handleThumbDrag)
            true}
        accordion.setOnTouchListener { _, event -> handleAccordionTouch(event, false) { e, _ -> handleThumbDrag(e, false) }
            true }

    }

    /**
     * From Android Q on, asks the system not to claim edge swipes over this view, so thumb drags
     * near a screen edge are not taken as system gestures.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val rect = rootRect.value
            setSystemGestureExclusionRects(listOf(rect))
        }
    }

    companion object {
        val snapPoints = setOf(0, 30, 60, 90)
    }
}
