/*
 * Horizontal LinearLayoutManager that animates a height value toward the tallest attached child's
 * natural height on every measure and scroll. updateHeight measures the children and, when the
 * maximum changes, restarts the animator from the last animated value. Each animation frame stores
 * that value in startHeight and requests layout, which leads back into onMeasure. The first change
 * runs with zero duration because startHeight is still 0.
 */
package com.dravotra.commonui

import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrappingHorizontalLayoutManager(context: Context) :
    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    private val animationDuration: Long
    private val heightAnimator: ValueAnimator
    private var targetHeight = 0
    private var startHeight = 0

    init {
        animationDuration = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        // Starts with one value; setIntValues replaces the values before every start.
        heightAnimator = ValueAnimator.ofObject(IntEvaluator(), startHeight).apply {
            addUpdateListener(HeightUpdateListener())
        }
    }

    /**
     * Анимирует высоту к высоте самого высокого дочернего элемента.
     */
    private fun updateHeight() {
        with(List(childCount) { index -> getChildAt(index) }.filterNotNull()) {
            maxOfOrNull { view ->
                val childMeasureSpec = ViewGroup.getChildMeasureSpec(
                    0,
                    paddingStart + paddingEnd,
                    view.layoutParams.width
                )
                // A height spec of 0 is UNSPECIFIED, so each child reports its natural height.
                view.measure(childMeasureSpec, 0)
                view.measuredHeight
            } ?: 0
        }.let { height ->
            if (height != targetHeight) {
                targetHeight = height
                // Example: startHeight 40 and a tallest child of 64 animate 40 to 64.
                heightAnimator.setIntValues(startHeight, targetHeight)
                // Zero duration applies the first nonzero height at once.
                heightAnimator.duration = if (startHeight == 0) 0 else animationDuration
                heightAnimator.start()
            }
        }
    }

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        updateHeight()
        super.onMeasure(recycler, state, widthSpec, heightSpec)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val result = super.scrollHorizontallyBy(dx, recycler, state)
        // Scrolling can bring in children of other heights, so the target is rechecked afterwards.
        updateHeight()
        return result
    }

    private inner class HeightUpdateListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // startHeight tracks the current value, so a retarget mid-animation continues from
            // there.
            heightAnimator
                .animatedValue
                .run { this as Int }
                .also { startHeight = it }
            // The resulting onMeasure calls updateHeight, which restarts only when the target
            // differs.
            requestLayout()
        }
    }
}
