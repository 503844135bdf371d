/*
 * Moves a worm-style dot indicator during paging by driving its start and end springs from the
 * left edges of the dots' parent views. The page count is the number of dots, and settling needs
 * no extra work.
 */
package app.dotsindicator.worm

import android.view.ViewGroup
import live.sollevel.commonui.dotsindicator.WormDotsIndicator

class WormDotsScroller(val indicator: WormDotsIndicator) : PagerScrollBase() {

    override fun getCount(): Int {
        return indicator.dots.size
    }

    override fun updateIndicator(offset: Float, index: Int, nextPosition: Int) {
        val currentView = indicator.dots[index]
        val leftOffset = (currentView.parent as ViewGroup).left
        var leftDot = leftOffset.toFloat()
        var rightDot: Float
        val selectedDotPosition =
            if (nextPosition != -1) nextPosition else index
        val rightOffset = (indicator.dots[selectedDotPosition].parent as ViewGroup).left

        // Up to an offset of 0.1 the worm stays on the current dot, and from 0.9 on its start
        // jumps to the target. In between, the end grows by the gap: with dotsSize 8, edges 0 and
        // 24, offset 0.5 gives start 0 and end 32.
        if (offset in 0f..0.1f) {
            rightDot = indicator.dotsSize
        } else if (offset in 0.1f..0.9f) {
            rightDot = indicator.dotsSize + (rightOffset - leftOffset)
        } else {
            rightDot = indicator.dotsSize
            leftDot = rightOffset.toFloat()
        }

        indicator.startSpring?.animateToFinalPosition(leftDot)
        indicator.endSpring?.animateToFinalPosition(rightDot)
    }

    override fun onPageSettled() {
    }
}
