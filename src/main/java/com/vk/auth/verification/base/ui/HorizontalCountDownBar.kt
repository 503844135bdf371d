/*
 * HorizontalCountDownBar draws a rounded bar centred horizontally, whose width is progressWidth
 * painted with currentPaint. startAnimation runs a CountDownAction once the view has been
 * measured; before that, it waits for the next layout pass. endTime is compared with
 * SystemClock.elapsedRealtime, so it must be set in that time base before starting. After endTime
 * has passed, onDraw draws nothing and drops the animator; hiding the view drops it as well.
 */
package com.vk.auth.verification.base.ui

import actions.CountDownAction
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import layout.LayoutChangeListener
import palette.ThemeColors

class HorizontalCountDownBar(context: Context, set: AttributeSet?) : View(context, set, 0) {

    /**
     * Радиус скругления внешних углов.
     */
    var cornerRadius: Float = 0f

    var startTime: Long = 0L

    /**
     * Момент окончания отсчёта по [SystemClock.elapsedRealtime].
     */
    var endTime: Long = 0L

    /**
     * Текущая ширина заполнения.
     */
    var progressWidth: Float = 0f

    /**
     * Ссылка на [ValueAnimator].
     */
    var animator: ValueAnimator? = null

    /**
     * Было ли выполнено первое измерение.
     */
    var measured = false

    /**
     * Используется для отрисовки бара по умолчанию.
     */
    val backgroundPaint = Paint().apply {
        val backgroundColor = ThemeColors.getColor(2130970938, context)
        color = backgroundColor
    }

    val progressPaint = Paint().apply {
        val accentColor = ThemeColors.getColor(2130970941, context)
        color = accentColor
    }

    /**
     * Интерполятор анимации.
     */
    val interpolator = LinearInterpolator()

    /**
     * Текущая [Paint] отрисовки.
     */
    var currentPaint = backgroundPaint

    /**
     * Запуск анимации и отрисовки прогресс бара таймера.
     * До первого измерения запуск откладывается до ближайшего layout.
     */
    fun startAnimation() {
        // Nothing starts if no time remains, for example when endTime equals the current
        // elapsedRealtime.
        if (endTime - SystemClock.elapsedRealtime() <= 0L) {
            return
        }
        val result = CountDownAction(this, 12)
        when {
            measured -> result.execute()
            else     -> {
                // Before the first measure, the action is deferred to a layout listener, and
                // requestLayout forces that layout pass to happen.
                addOnLayoutChangeListener(LayoutChangeListener(result))
                requestLayout()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Once past endTime, the animator is cancelled and cleared and the bar is not drawn, so
        // the view shows nothing.
        if (endTime - SystemClock.elapsedRealtime() < 0L) {
            animator?.cancel()
            animator = null
            return
        }

        // The bar grows symmetrically from the centre. With width 300 and progressWidth 100, left
        // is 100 and right is 200.
        val internalLeft = (width - progressWidth) / 2f
        val internalRight = width.toFloat() - internalLeft
        canvas.drawRoundRect(
            internalLeft,
            0f,
            internalRight,
            height.toFloat(),
            cornerRadius,
            cornerRadius,
            currentPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measured = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A corner radius of half the height gives fully rounded ends, e.g. h = 8 gives a radius
        // of 4.
        cornerRadius = h / 2f
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Leaving VISIBLE cancels the animation; startAnimation must be called again to resume it.
        if (visibility != View.VISIBLE) {
            animator?.cancel()
            animator = null
        }
    }
}
