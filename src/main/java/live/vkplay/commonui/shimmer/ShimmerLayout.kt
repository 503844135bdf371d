/*
 * Each layout joins one ShimmerLayoutRegistry by adding a weak reference to itself, and leaves it
 * when moved to another group or detached from the window. The registry's animatorProgress decides
 * where the band is drawn. setLoading switches the band on or off and redraws only when the flag
 * changes.
 */
package live.vkplay.commonui.shimmer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.effects.ShimmerLayoutRegistry
import java.lang.ref.WeakReference

/**
 * While loading, draws a light band over its children. The band's place comes from the group's
 * animator progress, so every layout of one group shimmers in step.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var shimmerGroup: ShimmerLayoutRegistry? = null
    private var loading = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
    }

    fun setShimmerGroup(group: ShimmerLayoutRegistry) {
        shimmerGroup?.removeLayout(this)
        shimmerGroup = group
        group.layouts = group.layouts + WeakReference(this)
        invalidate()
    }

    fun setLoading(loading: Boolean) {
        if (this.loading == loading) return
        this.loading = loading
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!loading || width == 0) return
        // With no group the progress is 0. The band then lies fully left of the view with its
        // right end at 0, and CLAMP keeps the rest transparent, so nothing shows.
        val progress = shimmerGroup?.animatorProgress ?: 0f
        val bandWidth = width / 2f
        // The band slides from just off the left edge to the right edge. For width 400, bandWidth
        // is 200, and start runs from -200 at progress 0 to 400 at progress 1.
        val start = -bandWidth + (width + bandWidth) * progress
        paint.shader = LinearGradient(
            start, 0f, start + bandWidth, 0f,
            intArrayOf(Color.TRANSPARENT, SHIMMER_COLOR, Color.TRANSPARENT),
            null,
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    override fun onDetachedFromWindow() {
        shimmerGroup?.removeLayout(this)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val SHIMMER_COLOR = 0x33FFFFFF
    }
}
