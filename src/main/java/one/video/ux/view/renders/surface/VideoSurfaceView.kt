/*
 * Shows video on a SurfaceView and passes its Surface to a SurfaceRenderHolder: the Surface is set
 * when created and cleared to null when destroyed. onMeasure asks a VideoLayoutHelper for a size
 * under the current scale type. Changing videoRatio or videoRotation reruns applyRotation, which
 * turns the view to the helper's angle. setScaleType either switches the type at once or first
 * animates a scale toward the parent's size.
 */
package one.video.ux.view.renders.surface

import aj.VideoRenderer
import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewPropertyAnimator
import cj.SurfaceScaleAnimatorListener
import one.video.player.SurfaceRenderHolder
import one.video.player.model.VideoScaleType
import vi.VideoLayoutHelper

class VideoSurfaceView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr, NO_FLAGS), VideoRenderer {

    override val surfaceHolder = SurfaceRenderHolder()
    override val view: View = this

    private val layoutHelper = VideoLayoutHelper()

    override var videoScaleType: VideoScaleType = VideoScaleType.FIT
        private set
    /**
     * Does nothing for an unchanged type. The animated branch is skipped unless the parent is a
     * View and no scale animation is held in scaleAnimator.
     */
    override fun setScaleType(scaleType: VideoScaleType, animated: Boolean) {
        if (this.videoScaleType == scaleType) return
        if (!animated) {
            scaleAnimator?.cancel()
            this.videoScaleType = scaleType
            // Layout is requested here only while the view has not yet been laid out.
            if (!isLaidOut) {
                requestLayout()
            }
        } else if (parent is View && scaleAnimator == null) {
            val p = parent as View
            val parentWidth = p.width
            val parentHeight = p.height
            val width = width
            val height = height
            // For a parent 1080 wide and a view 810 wide, this gives 1080/810 ≈ 1.33. Equal widths
            // give 1, so the height ratio is tried instead.
            var factor = parentWidth / width.toFloat()
            if (factor == 1f) {
                factor = parentHeight / height.toFloat()
            }
            // Both ratios are 1 when the view already matches the parent, so the type switches
            // without animation.
            if (factor == 1f) {
                setScaleType(scaleType, false)
            } else {
                // Both axes scale by one factor over 200 ms. The new type goes to the listener
                // instead of being stored here.
                val scaleAnimator = animate()
                    .scaleX(factor)
                    .scaleY(factor)
                    .setDuration(200)
                    .setListener(SurfaceScaleAnimatorListener(this, scaleType))
                scaleAnimator.start()
                this.scaleAnimator = scaleAnimator
            }
        }
    }

    /**
     * -1 marks an unknown ratio, and applyRotation does nothing until a positive value arrives.
     */
    override var videoRatio: Float = -1f
        set(value) {
            if (field != value) {
                field = value
                applyRotation()
            }
        }

    override var videoRotation = 0
        set(value) {
            if (field != value) {
                field = value
                applyRotation()
            }
        }

    private var scaleAnimator: ViewPropertyAnimator? = null

    override val renderWindowWidth: Int
        get() = width

    override val renderWindowHeight: Int
        get() = height

    init {
        // The surface's size changes are not forwarded, only its creation and destruction.
        holder.addCallback(
            object : SurfaceHolder.Callback {
                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                }

                override fun surfaceCreated(holder: SurfaceHolder) {
                    surfaceHolder.updateSurface(holder.surface)
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    surfaceHolder.updateSurface(null)
                }
            }
        )
    }

    /**
     * When the helper reports a change, the view's rotation takes the helper's angle. A layout is
     * posted to the message queue if the view is not laid out yet.
     */
    fun applyRotation() {
        if (videoRatio <= 0) return
        if (layoutHelper.updateRotation(videoRatio, videoRotation)) {
            rotation = layoutHelper.rotationAngle
            if (!isLaidOut) {
                post { requestLayout() }
            }
        }
    }

    /**
     * Only the spec sizes are read, not their modes. The helper's width and height are each packed
     * with EXACTLY before being set.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        val widthHeightPair = layoutHelper.measure(
            width = width,
            height = height,
            scaleType = videoScaleType
        )
        setMeasuredDimension(
            View.MeasureSpec.makeMeasureSpec(widthHeightPair.first, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(widthHeightPair.second, View.MeasureSpec.EXACTLY)
        )
    }

    companion object {
        /**
         * Passed as the fourth constructor argument, the default style resource.
         */
        private const val NO_FLAGS = 0
    }
}
