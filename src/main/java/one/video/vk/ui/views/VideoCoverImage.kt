/*
 * Fits a cover image to the view with its own image matrix, following a content scale type.
 * updateScaleMatrix takes the view size and the drawable's intrinsic size, or
 * fallbackWidth/fallbackHeight when no drawable is set. It computes a scaled size and a centering
 * offset, then installs the matrix; size changes and the three overridden image setters all rerun
 * it. animateContentScaleType can first grow the whole view with a 200 ms scale animation and swap
 * the type only when that ends, while scaleAnimator blocks overlapping animated requests.
 */
package one.video.vk.ui.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import one.video.player.model.VideoScaleType
import playerui.SizeBuffer

class VideoCoverImage: AppCompatImageView {

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        setScaleType(ImageView.ScaleType.MATRIX)
    }

    /**
     * Reused on every update; setScale below resets it before the translation is applied, so
     * earlier values never accumulate.
     */
    @JvmField
    val matrix = Matrix()
    /**
     * Content size used only when no drawable is attached, e.g. before a bitmap arrives.
     */
    @JvmField
    var fallbackWidth = 0
    @JvmField
    var fallbackHeight = 0
    @JvmField
    var scaleType = VideoScaleType.CROP
    /**
     * Non-null only while an animated switch runs; onAnimationEnd clears it.
     */
    @JvmField
    var scaleAnimator: ViewPropertyAnimator? = null

    fun getContentScaleType(): VideoScaleType {
        return scaleType
    }

    /**
     * Immediate switch with no animation, so the width and height arguments are ignored.
     */
    fun setContentScaleType(type: VideoScaleType) {
        animateContentScaleType(type, false, 0, 0)
    }

    /**
     * width and height are the content size to compare against the parent. The view is scaled by
     * the parent/width ratio, falling back to parent/height when the widths already match.
     * Example: parent width 1080 and width 720 give scale 1.5, so the view grows 1.5x over 200 ms
     * before the new type takes effect. If the parent is not a View, an animated request changes
     * nothing.
     */
    fun animateContentScaleType(newType: VideoScaleType, animate: Boolean, width: Int, height: Int) {
        // An animated request arriving while another animation runs is dropped, not queued.
        if (animate && scaleAnimator != null) {
            return
        }
        if (animate && newType != scaleType) {
            var containerWidth = (parent as? View)?.width
            val containerHeight = (parent as? View)?.height
            if (containerWidth != null && containerHeight != null) {
                var scale = containerWidth.toFloat() / width
                if (scale == 1.0f) {
                    scale = containerHeight.toFloat() / height
                }
                // Both ratios are 1, so there is nothing to animate and the type is applied at
                // once.
                if (scale == 1.0f) {
                    scaleType = newType
                    updateScaleMatrix()
                } else {
                    scaleAnimator = animate()
                        .scaleX(scale)
                        .scaleY(scale)
                        .setDuration(200L)
                        .setListener(object : AnimatorListenerAdapter() {
                            // The type and matrix switch only once the grow animation finishes.
                            // The view scale then returns to 1 so that the new matrix alone shows
                            // the final size.
                            override fun onAnimationEnd(animator: Animator) {
                                super.onAnimationEnd(animator)
                                scaleType = newType
                                updateScaleMatrix()
                                scaleX = 1.0f
                                scaleY = 1.0f
                                scaleAnimator = null
                            }
                        })
                    scaleAnimator!!.start()
                }
            }
        } else {
            scaleType = newType
            updateScaleMatrix()
        }
    }

    /**
     * Ordinal 0 fills the view and may crop; ordinal 1 fits inside it and may leave bars. Example:
     * view 1000x500 with a 400x400 image. Under ordinal 0, scale is 1000/400 = 2.5, giving size
     * 1000x1000 and offset (0, -250), so top and bottom are cropped. Under ordinal 1, scale is
     * 500/400 = 1.25, giving 500x500 and offset (250, 0). Before the first layout the view size is
     * 0, so the size comes out as 0 until onSizeChanged runs again.
     */
    fun updateScaleMatrix() {
        val imageProperties = FloatArray(8)
        val type = scaleType

        val vWidth = width
        val vHeight = height
        val dWidth = drawable?.intrinsicWidth ?: fallbackWidth
        val dHeight = drawable?.intrinsicHeight ?: fallbackHeight
        // True when the image's height/width ratio is smaller than the view's, meaning the image
        // is relatively wider, so filling must match heights.
        val vSize = dHeight.toFloat() / dWidth < vHeight.toFloat() / vWidth
        // Shared buffer; keeps its previous values for an unknown scale type
        val area = SizeBuffer.values
        when (type.ordinal) {
            0 -> {
                var scale = vWidth.toFloat() / dWidth
                if (vSize) {
                    scale = vHeight.toFloat() / dHeight
                }
                val sHeight = (scale * dHeight).toInt()
                val sWidth = (dWidth * scale).toInt()
                area[0] = sWidth
                area[1] = sHeight
            }
            1 -> {
                var scale = vWidth.toFloat() / dWidth
                // Picks the more constraining side so both dimensions stay within the view.
                if (dHeight.toFloat() / vHeight > dWidth.toFloat() / vWidth) {
                    scale = vHeight.toFloat() / dHeight
                }
                val sHeight = (scale * dHeight).toInt()
                val sWidth = (dWidth * scale).toInt()
                area[0] = sWidth
                area[1] = sHeight
            }
        }
        val sWidth = area[0]
        val sHeight = area[1]
        var scaleX = 0.0f
        var scaleY = 0.0f
        // Ordinal 0 derives one uniform factor from the truncated integer size. Ordinal 1 derives
        // X and Y separately, so they may differ by a rounding fraction.
        when (type.ordinal) {
            0 -> {
                if (vSize) {
                    scaleY = sHeight.toFloat() / dHeight
                    scaleX = sHeight.toFloat() / dHeight
                } else {
                    scaleY = sWidth.toFloat() / dWidth
                    scaleX = sWidth.toFloat() / dWidth
                }
            }
            1 -> {
                scaleY = sHeight.toFloat() / dHeight
                scaleX = sWidth.toFloat() / dWidth
            }
            else -> {
                Log.w("VIDEO_RESIZER", "incorrect type!")
                scaleX = 1.0f
                scaleY = 1.0f
            }
        }
        // A negative offset centers an oversized image by shifting it left or up, which crops it
        // evenly on both sides.
        val dx = (vWidth - sWidth) / 2.0f
        val dy = (vHeight - sHeight) / 2.0f
        imageProperties[0] = scaleX
        imageProperties[1] = scaleY
        imageProperties[2] = dx
        imageProperties[3] = dy
        imageProperties[4] = sWidth.toFloat()
        imageProperties[5] = sHeight.toFloat()
        imageProperties[6] = dx
        imageProperties[7] = dy
        // Only the first four entries (scale and offset) feed the matrix: scale first, then
        // translate, so the offset is in view pixels.
        matrix.setScale(imageProperties[0], imageProperties[1])
        matrix.postTranslate(imageProperties[2], imageProperties[3])
        imageMatrix = matrix
        invalidate()
    }

    /**
     * The matrix depends on the view size, so it is recomputed after every resize.
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        updateScaleMatrix()
    }

    override fun setImageBitmap(bitmap: Bitmap?) {
        super.setImageBitmap(bitmap)
        updateScaleMatrix()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        updateScaleMatrix()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateScaleMatrix()
    }
}
