/*
 * Seek feedback overlay: a view group holding three fading arrow icons on each side, centered at
 * one fifth and four fifths of its width. It draws a text label under the arrows and an optional
 * StaticLayout beside it over a dimmed background. lastTapTime gates the label for 700 ms, isRight
 * picks the side, and textX/layoutX cache positions until reset() clears them. ArrowAnimator plays
 * the arrow sweep for one side, while reset() cancels pending runnables, fades the view out and
 * collapses the SeekBackgroundDrawable background.
 */
package one.video.vk.ui.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.g_2
import androidx.appcompat.widget.o0_2
import animations.fadeOut
import live.boosty.presentation.dashboard.recommended.ArgumentChecks
import live.vkplay.app.R
import playerui.SeekBackgroundDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

class VideoTelvaLorView : ViewGroup {
    companion object {
        /**
         * Sizes are converted to pixels once, when the class loads, through ArgumentChecks.dp.
         */
        @JvmField
        val ICON_SIZE = ArgumentChecks.dp(16)
        @JvmField
        val ICON_SPACING = ArgumentChecks.dp(2)
        @JvmField
        val LABEL_OFFSET = ArgumentChecks.dp(20).toFloat()
        private val LAYOUT_WIDTH = ArgumentChecks.dp(160)
        @JvmField
        val TEXT_MARGIN = ArgumentChecks.dp(32)

        enum class Type {
            TAP, BUTTON, SEEK, NONE
        }
    }

    val leftArrow1: ImageView
    val leftArrow2: ImageView
    val leftArrow3: ImageView
    val rightArrow1: ImageView
    val rightArrow2: ImageView
    val rightArrow3: ImageView
    val textPaint: TextPaint
    val seekRunnable = o0_2(25, this)
    val clearRunnable = g_2(18, this)
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    val ripple: SeekBackgroundDrawable

    @JvmField
    var enabled = false
    /**
     * Side anchors and vertical center, recomputed in every onLayout and read by onDraw for label
     * placement.
     */
    var leftX = 0
    var rightX = 0
    var centerY = 0
    var lastTapTime = 0L

    var leftAnimator: ArrowAnimator? = null
    var rightAnimator: ArrowAnimator? = null
    var textWidth = 0.0f
    var textX: Float? = null
    /**
     * When set, the next draw re-measures text and drops the cached textX.
     */
    var textDirty = false
    var text: String? = null
    var layout: StaticLayout? = null
    var layoutX: Float? = null
    var isRight = false
    var seekAmount = 0
    var callback: Callback? = null
    var type = Type.NONE

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defaultStyleAttr: Int) : super(context,
        attrs,
        defaultStyleAttr) {
        leftArrow1 = ImageView(context)
        leftArrow2 = ImageView(context)
        leftArrow3 = ImageView(context)
        rightArrow1 = ImageView(context)
        rightArrow2 = ImageView(context)
        rightArrow3 = ImageView(context)
        // All arrows start fully transparent; only ArrowAnimator makes them visible.
        leftArrow1.alpha = 0.0f
        leftArrow2.alpha = 0.0f
        leftArrow3.alpha = 0.0f
        rightArrow1.alpha = 0.0f
        rightArrow2.alpha = 0.0f
        rightArrow3.alpha = 0.0f
        // The same forward-arrow image is used on both sides, so the left set is rotated 180
        // degrees to point the other way.
        leftArrow1.rotation = 180.0f
        leftArrow2.rotation = 180.0f
        leftArrow3.rotation = 180.0f
        val color = ContextCompat.getColor(context,
            android.R.color.white)

        val forwardArrowRes = AppCompatResources.getDrawable(context,
            R.drawable.ic_fast_forward_arrow)
        forwardArrowRes?.let { drawable ->
            DrawableCompat.setTint(drawable.mutate(), color)
        }
        leftArrow1.setImageResource(R.drawable.ic_fast_forward_arrow)
        leftArrow2.setImageResource(R.drawable.ic_fast_forward_arrow)
        leftArrow3.setImageResource(R.drawable.ic_fast_forward_arrow)
        rightArrow1.setImageResource(R.drawable.ic_fast_forward_arrow)
        rightArrow2.setImageResource(R.drawable.ic_fast_forward_arrow)
        rightArrow3.setImageResource(R.drawable.ic_fast_forward_arrow)
        addView(leftArrow1, LayoutParams(ICON_SIZE, ICON_SIZE))
        addView(leftArrow2, LayoutParams(ICON_SIZE, ICON_SIZE))
        addView(leftArrow3, LayoutParams(ICON_SIZE, ICON_SIZE))
        addView(rightArrow1, LayoutParams(ICON_SIZE, ICON_SIZE))
        addView(rightArrow2, LayoutParams(ICON_SIZE, ICON_SIZE))
        addView(rightArrow3, LayoutParams(ICON_SIZE, ICON_SIZE))
        textPaint = TextPaint()
        textPaint.color = color
        textPaint.isAntiAlias = true
        // 16dp is converted with the system display metrics and truncated to whole pixels.
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            16.0f,
            Resources.getSystem().displayMetrics).toInt().toFloat()
        // ViewGroups skip onDraw by default, so without this call the label, dimming and layout
        // would never be drawn.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
        ripple = SeekBackgroundDrawable(context)
        background = ripple
    }

    /**
     * Cancels both pending runnables, then reposts clearRunnable 500 ms later unless the type is
     * SEEK. The ripple is animated to 0 only if it is active. Clearing layout, layoutX and textX
     * forces positions to be recomputed on the next showing.
     */
    fun reset() {
        handler.removeCallbacks(seekRunnable)
        handler.removeCallbacks(clearRunnable)
        if (type != Type.SEEK) {
            handler.postDelayed(clearRunnable, 500)
        }
        fadeOut()
        if (ripple.active) {
            ripple.active = false
            ripple.animateTo(0.0f)
        }
        layout = null
        layoutX = null
        textX = null
        seekAmount = 0
    }

    /**
     * Example: lastTapTime 10000 ms, so the result is true at 10650 and false from 10700 onward.
     */
    fun isTapRecent() = SystemClock.elapsedRealtime() - lastTapTime < 700

    val isActive: Boolean
        get() = enabled && isTapRecent()

    override fun onDraw(canvas: Canvas) {
        if (layout != null) {
            // 0x99 alpha is 153 of 255, about 60% black, shown only while a layout is present.
            canvas.drawColor(0x99000000.toInt())
        }
        if (isTapRecent()) {
            text?.let {
                if (textDirty || textWidth == 0.0f) {
                    textDirty = false
                    textX = null
                    textWidth = textPaint.measureText(it, 0, it.length)
                }
                // Baseline sits LABEL_OFFSET plus half an arrow below center, i.e. under the arrow
                // row.
                val y = centerY + LABEL_OFFSET + rightArrow1.height / 2
                // The right label is centered on rightX but kept LABEL_OFFSET from the right edge.
                // Example with LABEL_OFFSET 20, canvas width 1000, rightX 800: textWidth 300 gives
                // 650 (the limit is 680), while textWidth 500 gives the limit 480.
                if (textX == null) {
                    textX = if (isRight) {
                        (rightX - textWidth / 2).coerceAtMost(canvas.width - textWidth - LABEL_OFFSET)
                    } else {
                        leftX - textWidth / 2
                    }
                }
                val o_length = it.length
                canvas.drawText(it, 0, o_length, textX!!, y, textPaint)
            }
        }
        layout?.let {
            canvas.save()
            // Centers the layout vertically. Horizontally it sits TEXT_MARGIN beyond the label's
            // half-width on the side facing the view's middle, so it never overlaps the label.
            val y = centerY - it.height / 2.0f
            if (layoutX == null) {
                layoutX = if (isRight) {
                    rightX - textWidth / 2 - TEXT_MARGIN - it.width
                } else {
                    leftX + textWidth / 2 + TEXT_MARGIN
                }.toFloat()
            }
            canvas.translate(layoutX!!, y)
            it.draw(canvas)
            canvas.restore()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Example: width 1001 gives leftX 200 and rightX 800; arrows in each row are spaced
        // ICON_SIZE + ICON_SPACING apart around those anchors.
        centerY = (b - t) / 2
        leftX = (r - l) / 5
        rightX = leftX * 4
        val arrowWidth = rightArrow1.measuredWidth / 2
        val arrowHeight = rightArrow1.measuredHeight / 2
        // Left row runs arrow3, arrow2, arrow1 from left to right, right row runs arrow1, arrow2,
        // arrow3. Arrow 1 is therefore always the inner one, and the staggered fades sweep outward
        // from the middle. All sizes come from rightArrow1, since every arrow is measured
        // identically.
        leftArrow3.layout(leftX - arrowWidth - (ICON_SPACING + ICON_SIZE), centerY - arrowHeight, leftX + arrowWidth - (ICON_SPACING + ICON_SIZE), centerY + arrowHeight)
        leftArrow2.layout(leftX - arrowWidth, centerY - arrowHeight, leftX + arrowWidth, centerY + arrowHeight)
        leftArrow1.layout(leftX - arrowWidth + ICON_SPACING + ICON_SIZE, centerY - arrowHeight, leftX + arrowWidth + ICON_SPACING + ICON_SIZE, centerY + arrowHeight)
        rightArrow1.layout(rightX - arrowWidth - (ICON_SPACING + ICON_SIZE), centerY - arrowHeight, rightX + arrowWidth - (ICON_SPACING + ICON_SIZE), centerY + arrowHeight)
        rightArrow2.layout(rightX - arrowWidth, centerY - arrowHeight, rightX + arrowWidth, centerY + arrowHeight)
        rightArrow3.layout(rightX - arrowWidth + ICON_SPACING + ICON_SIZE, centerY - arrowHeight, rightX + arrowWidth + ICON_SPACING + ICON_SIZE, centerY + arrowHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Every arrow is forced to exactly ICON_SIZE square, regardless of the parent's
        // constraints.
        val measureSpec = MeasureSpec.makeMeasureSpec(ICON_SIZE, MeasureSpec.EXACTLY)
        leftArrow1.measure(measureSpec, measureSpec)
        leftArrow2.measure(measureSpec, measureSpec)
        leftArrow3.measure(measureSpec, measureSpec)
        rightArrow1.measure(measureSpec, measureSpec)
        rightArrow2.measure(measureSpec, measureSpec)
        rightArrow3.measure(measureSpec, measureSpec)
    }

    /**
     * Each arrow fades in over 100 ms after its 0, 200 or 400 ms delay, holds 200 ms and fades out
     * over 200 ms. A single arrow finishes 500 ms after its delay, and the whole sweep takes 900
     * ms.
     */
    inner class ArrowAnimator(val right: Boolean) : Runnable {
        val animatorSet: AnimatorSet = AnimatorSet()

        init {
            animatorSet.playTogether(
                createArrowFade(if (right) rightArrow1 else leftArrow1, 0),
                createArrowFade(if (right) rightArrow2 else leftArrow2, 200),
                createArrowFade(if (right) rightArrow3 else leftArrow3, 400)
            )
        }

        /**
         * Cancelling alone can leave arrows partly visible, so all three are forced back to
         * transparent.
         */
        fun resetArrows() {
            animatorSet.cancel()
            (if (right) rightArrow1 else leftArrow1).alpha = 0.0f
            (if (right) rightArrow2 else leftArrow2).alpha = 0.0f
            (if (right) rightArrow3 else leftArrow3).alpha = 0.0f
        }

        fun createArrowFade(imageView: ImageView, startDelay: Long): AnimatorSet {
            val fadeIn = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.0f, 1.0f)
            fadeIn.duration = 100
            fadeIn.startDelay = startDelay
            val fadeOut = ObjectAnimator.ofFloat(imageView, View.ALPHA, 1.0f, 0.0f)
            fadeOut.duration = 200
            fadeOut.startDelay = 200
            return AnimatorSet().apply { playSequentially(fadeIn, fadeOut) }
        }

        /**
         * A repeated post while the sweep is running does not restart it.
         */
        override fun run() {
            if (!animatorSet.isStarted) {
                animatorSet.start()
            }
        }
    }

    interface Callback {
        fun onHidden()
    }
}
