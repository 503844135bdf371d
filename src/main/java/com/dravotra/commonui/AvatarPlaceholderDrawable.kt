/*
 * Draws a round avatar placeholder: a background color chosen by index from a resource array fills
 * an oval clip sized to the bounds, and the uppercased initials are drawn centered in bold on top.
 * The text size comes from a typed array indexed by the ordinal of PlaceholderSize, so the enum
 * order must match that array's order. The color, paint and initials are all fixed at
 * construction, and draw only reads them.
 */
package com.dravotra.commonui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import live.vkplay.app.R

import java.util.Locale

/**
 * Круглая заглушка аватара с инициалами имени на цветном фоне.
 */
class AvatarPlaceholderDrawable @JvmOverloads constructor(
    context: Context,
    colorIndex: Int,
    name: String,
    placeholderSize: PlaceholderSize = PlaceholderSize.NORMAL
) : Drawable() {

    private val clipPath = Path()

    /**
     * An index outside the array, such as -1 or one past the end, falls back to the first color;
     * an empty array would make first() throw.
     */
    private val backgroundColor = context.resources
        .getIntArray(R.array.name_color)
        .getOrNull(colorIndex) ?: context.resources.getIntArray(R.array.name_color).first()

    private val textPaint = Paint().apply {
        color = context.getColor(R.color.bright)
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
        val textSizes = context.resources
            .obtainTypedArray(R.array.avatar_placeholder_text_sizes)
        val index = placeholderSize.ordinal
        // Fails at construction if the array is shorter than the enum; for example, HUGE (ordinal
        // 4) needs at least five entries.
        require(textSizes.hasValue(index)) { "Attribute not defined in set." }
        textSize = textSizes.getDimension(index, 0f).also { textSizes.recycle() }
    }

    // Первый символ (или суррогатная пара) первого и последнего слова.
    private val initials = name.split(' ').filter { word -> word.isNotEmpty() }.let { words ->
        val lastIdx = words.lastIndex
        // Only the first and last words contribute, so "anna maria lee" gives "AL", a single word
        // "anna" gives "A", and a blank name gives an empty string.
        words.mapIndexed { index, word ->
            if (index == 0 || index == lastIdx) {
                // The range check holds only for words of two or more chars, so word[1] is read
                // only when it exists.
                val hasSurrogatePair =
                    0 in 0..word.length - 2 && word[0].isHighSurrogate() && word[1].isLowSurrogate()
                word.substring(if (hasSurrogatePair) 0..1 else 0..0).uppercase(Locale.ROOT)
            } else ""
        }.joinToString("")
    }


    override fun draw(canvas: Canvas) {
        canvas.save()
        // The path is rebuilt on every draw so the clip follows the current bounds; save and
        // restore keep the clip from leaking to later drawing on the canvas.
        clipPath.apply {
            reset()
            addOval(0f, 0f, bounds.width().toFloat(), bounds.height().toFloat(), Path.Direction.CW)
        }.also { path -> canvas.clipPath(path) }
        canvas.drawColor(backgroundColor)
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // to center the glyphs: with height 100, ascent -30 and descent 8, y = 50 + 11 = 61.
        canvas.drawText(
            initials,
            bounds.width().toFloat() / 2,
            bounds.height() / 2f - (textPaint.descent() + textPaint.ascent()) / 2,
            textPaint
        )
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        // Alpha is applied to the text paint only; drawColor for the background does not use it.
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Do nothing.
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT


    enum class PlaceholderSize {
        TINY, SMALL, NORMAL, LARGE, HUGE
    }
}
