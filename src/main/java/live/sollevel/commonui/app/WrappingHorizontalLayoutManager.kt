/*
 * Horizontal linear layout manager that tracks the height of its tallest attached child. Every
 * measure pass and every horizontal scroll re-measures the children. When that maximum changes, a
 * ValueAnimator restarts from the current height to the new one. Each frame stores the value in
 * currentHeight and requests a layout.
 */
package live.sollevel.commonui.app

import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrappingHorizontalLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * The platform's short animation time, in milliseconds.
     */
    private val animationDuration = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    private var currentHeight = 0
    private var targetHeight = 0

    /**
     * Created with the single value 0; setIntValues replaces the range before each start.
     */
    private val heightAnimator = ValueAnimator.ofObject(IntEvaluator(), 0).apply {
        addUpdateListener { valueAnimator ->
            currentHeight = valueAnimator.animatedValue as Int
            requestLayout()
        }
    }

    // Анимирует переход к высоте самого высокого дочернего элемента
    private fun updateAnimatedHeight() {
        // Each child is measured with an UNSPECIFIED height spec (0) so it reports its natural
        // height. The width spec is derived from an unspecified parent spec, the horizontal
        // padding and the child's own width param. Heights 40 and 56 give 56; with no children the
        // result is 0.
        var newHeight = (0 until childCount).map { position -> getChildAt(position) }
            .filterNotNull()
            .mapNotNull { view ->
                var height: Int? = null
                view
                    .apply {
                        measure(
                            ViewGroup.getChildMeasureSpec(
                                0,
                                this@WrappingHorizontalLayoutManager.paddingStart +
                                    this@WrappingHorizontalLayoutManager.paddingEnd,
                                layoutParams.width
                            ),
                            0
                        )
                        height = measuredHeight
                    }
                height
            }
            .maxOrNull() ?: 0

        // Skipping an unchanged target keeps repeated measures and scrolls from restarting the
        // animator.
        if (newHeight != targetHeight) {
            targetHeight = newHeight

            // The first growth from zero jumps at once (duration 0), and later changes animate.
            // For example, 0 to 120 is instant, then 120 to 80 takes the short animation time.
            val heightDifference = if (currentHeight == 0) 0L else animationDuration
            heightAnimator.setIntValues(currentHeight, newHeight)
            heightAnimator.setDuration(heightDifference)

            heightAnimator.start()
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Scrolling first means the height is taken from the children that are attached after the
        // scroll.
        val delta = super.scrollHorizontallyBy(dx, recycler, state)
        updateAnimatedHeight()
        return delta
    }

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        updateAnimatedHeight()
        super.onMeasure(recycler, state, widthSpec, heightSpec)
    }
}
