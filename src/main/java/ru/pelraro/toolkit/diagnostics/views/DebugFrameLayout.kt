/*
 * FrameLayout that logs each visibility and alpha change to DebugTrace after applying it, and logs
 * its current visibility before every draw. Visibility is logged as its raw int value.
 */
package ru.pelraro.toolkit.diagnostics.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import debug.DebugTrace

class DebugFrameLayout(context: Context, attrs: AttributeSet?, defStyle: Int)
    : FrameLayout(context, attrs, defStyle) {
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        DebugTrace.log(visibility.toString())
    }

    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        DebugTrace.log(alpha.toString())
    }

    override fun draw(canvas: Canvas?) {
        DebugTrace.log(visibility.toString())
        super.draw(canvas)
    }
}
