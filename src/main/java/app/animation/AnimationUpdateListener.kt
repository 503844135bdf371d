/*
 * Drives three kinds of animated targets from one ValueAnimator listener: each frame reads the
 * animator's Float value, writes it into the target chosen by kind, and asks that target to
 * redraw.
 */
package app.animation

import android.animation.ValueAnimator
import androidx.media3.ui.DefaultTimeBar
import app.progress.SegmentedProgressDrawable
import fade.FadeOutController
import fade.ViewUpdateEvent

public class AnimationUpdateListener(
    private val kind: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Any kind other than 0 or 1 falls through to the controller branch, and a target of the
        // wrong type fails its cast.
        when (kind) {
            0 -> {
                val timeBar = target as DefaultTimeBar
                timeBar.scrubberScale = animation.animatedValue as Float
                timeBar.invalidate(timeBar.seekBounds)
            }
            1 -> {
                val drawable = target as SegmentedProgressDrawable
                val value = animation.animatedValue as Float
                drawable.firstSegment.progress = value
                drawable.secondSegment.progress = value
                drawable.thirdSegment.progress = value
                drawable.invalidateSelf()
            }
            else -> {
                val controller = target as FadeOutController
                controller.progress = animation.animatedValue as Float
                controller.update()
                // This is skipped when no emitter is set; it runs after update() so receivers see
                // the new state.
                controller.emitter?.dispatch(ViewUpdateEvent(null, controller))
            }
        }
    }
}
