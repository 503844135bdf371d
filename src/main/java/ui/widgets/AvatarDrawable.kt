/*
 * Each draw paints a disc that fills the shorter side of the bounds, with one white, centred
 * capital letter over it. Both paints are built once, at construction. setAlpha and setColorFilter
 * change both paints together and then ask for a redraw.
 */
package ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorInt

/**
 * Placeholder avatar: a circle of the owner's colour with the first letter of the name in it.
 */
class AvatarDrawable(
    context: Context,
    @ColorInt ownerId: Int,
    name: String,
    avatarSize: AvatarSize
) : Drawable() {

    constructor(context: Context, @ColorInt ownerId: Int, name: String) : this(context, ownerId, name, AvatarSize.NORMAL)

    enum class AvatarSize(val textSizeSp: Float) {
        TINY(10f),
        SMALL(14f),
        NORMAL(18f),
        LARGE(24f),
        HUGE(32f)
    }

    /**
     * Takes the first non-blank character, uppercased: " ada" gives "A". A blank name gives "",
     * and only the disc is drawn.
     */
    private val letter = name.trim().take(1).uppercase()

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ownerId }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        // Converts sp to pixels with the display's metrics, so the letter follows the user's font
        // scale.
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            avatarSize.textSizeSp,
            context.resources.displayMetrics
        )
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // Bounds of 100 by 80 give a radius of 40, so the disc never spills past the shorter side.
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        canvas.drawCircle(cx, cy, radius, circlePaint)
        // ascent is negative: an ascent of -30 and a descent of 8 put the baseline 11 px below
        // centre, which centres the glyph box vertically.
        val baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(letter, cx, baseline, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        circlePaint.alpha = alpha
        textPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circlePaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Translucent, because the pixels outside the disc stay clear.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
