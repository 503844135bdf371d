/*
 * Shows a seek preview image clipped to rounded corners, with a placeholder background and an
 * optional thin border drawn over the image. The clipping outline and the border share one corner
 * radius, so the border follows the clipped shape.
 */
package one.video.controls.view.seekpreview

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import images.ImageLoader
import live.vkplay.app.R
import app.shape.RoundedOutline
import timeline.TimelineImages

class SeekPreviewImageView(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {
    var imageLoader: ImageLoader
        get() = throw RuntimeException("imageLoader is null")
        set(value) {}

    /**
     * Invalidates only on an actual change, so assigning the same value again does not trigger a
     * redraw.
     */
    var showBorder = true
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    var timelineImages: TimelineImages?
        get() = null
        set(value) {}

    var duration = -1L
    var position = -1L

    /**
     * A 0.5dp anti-aliased stroke, sized with the system display metrics rather than this view's
     * context.
     */
    private val borderPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.one_video_white_alpha60)
        isAntiAlias = true
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 0.5f, Resources.getSystem().displayMetrics
        )
        style = Paint.Style.STROKE
    }

    init {
        setBackgroundResource(R.drawable.one_video_seek_preview_placeholder)
        // Clipping to the rounded outline trims both the image and the placeholder background at
        // the corners.
        clipToOutline = true
        outlineProvider = RoundedOutline(CORNER_RADIUS)
        // With MATRIX scaling the image is drawn through the image matrix rather than fitted to
        // the view.
        scaleType = ScaleType.MATRIX
    }

    private val matrix = Matrix()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Drawn after super.onDraw so the border sits on top of the image. A stroke is centered on
        // its path, so its outer half falls outside the bounds and is cut by the outline clip.
        if (showBorder) {
            canvas.drawRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                CORNER_RADIUS,
                CORNER_RADIUS,
                borderPaint
            )
        }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
    }

    private companion object {
        /**
         * 6dp converted to pixels once, when the companion object is first used, from the system
         * display metrics.
         */
        val CORNER_RADIUS = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics
        )
    }
}
