/*
 * Circular progress indicator that an NSPtrLayout drives through the c_2 and f_2 methods
 * overridden here. It measures itself within the parent's padding and its own margins and places
 * itself at the parent's top-left padding. While the view is pulled it fades in and winds up a
 * CircularProgressDrawable, and on state changes it spins or hides that drawable. A centred
 * ImageView holds the drawable.
 */
package live.sollevel.commonui.app.refresh

import SL.l_2
import SL.m_2

import TL.c_2
import TL.f_2

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import live.sollevel.commonui.R

import wtf.s1.ui.nsptr.view.NSPtrLayout

class PullRefreshView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    c_2, f_2 {

    private val progressDrawable = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)

        centerRadius = resources.getDimension(R.dimen.pull_arc_radius)
        strokeWidth = resources.getDimension(R.dimen.pull_arc_stroke_width)
        setColorSchemeColors(context.getColor(R.color.primary))
    }

    private val imageView = ImageView(context).apply {
        setImageDrawable(progressDrawable)
        setBackgroundResource(R.drawable.bg_shadow)
        backgroundTintList = context.getColorStateList(R.color.background_200)
        // Starts invisible. e raises alpha while pulling, and b resets it to 0.
        alpha = 0f
    }

    override fun a(parent: NSPtrLayout) = Unit
    override fun c(parent: NSPtrLayout) = Unit
    override fun g(parent: NSPtrLayout) = Unit

    override fun b(parent: NSPtrLayout, transition: m_2.d_2.b<out l_2, out SL.a_2, out SL.k>) {
        // The f_2 default implementation runs before the state checks below.
        super<f_2>.b(parent, transition)

        val currentState = transition.c
        // States l_2.b and l_2.a_2 hide and stop the indicator, and l_2.c_2 starts the spin. Any
        // other state leaves it as it is.
        val isResetState = currentState is l_2.b || currentState is l_2.a_2
        if (isResetState) {
            imageView.alpha = 0f
            progressDrawable.stop()
        } else if (currentState is l_2.c_2) {
            progressDrawable.start()
        }
    }

    override fun e(parent: NSPtrLayout, progress: Int) {
        val currentState = parent.currentState
        // Pull progress is applied only while the parent is in state l_2.a_2.a.
        if (currentState == l_2.a_2.a) {
            // The ratio of contentTopPosition to parent.config.c(). It becomes the view's alpha
            // directly.
            val expandProgress = parent.contentTopPosition / parent.config.c().toFloat()

            // Прогресс индикатора начинается после 40% вытягивания
            val drawableProgress = (expandProgress - 0.4f).coerceAtLeast(0f) * 5f / 3f
            val startTrim = 0f + drawableProgress * 0.8f
            val endTrim = -0.25f + drawableProgress * 0.4f
            // Rotation is half of endTrim: -0.125 at drawableProgress 0 and 0.075 at 1.
            val trim = (endTrim * 0.5f)

            imageView.alpha = expandProgress

            // The trim end is capped at 0.8, so at drawableProgress 0.5 the arc spans 0 to 0.4.
            // The arrow scale is capped at 1.
            progressDrawable.setStartEndTrim(0f, startTrim.coerceAtMost(0.8f))
            progressDrawable.setArrowScale(drawableProgress.coerceAtMost(1f))
            progressDrawable.arrowEnabled = true
            progressDrawable.progressRotation = trim
        }
    }

    override fun f(parent: NSPtrLayout) {
        // The cast requires params of type NSPtrLayout.LayoutParams and throws on any other type.
        // The view keeps its measured size and sits at the parent padding plus its own margin.
        val params = layoutParams as NSPtrLayout.LayoutParams
        val left = params.leftMargin + parent.paddingLeft
        val top = params.topMargin + parent.paddingTop
        val right = left + measuredWidth
        val bottom = top + measuredHeight
        layout(left, top, right, bottom)
    }

    override fun d(parent: NSPtrLayout, widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val params = layoutParams as NSPtrLayout.LayoutParams

        // The parent's horizontal padding and this view's margins are subtracted from the
        // available width.
        val childWidthMeasureSpec = getChildMeasureSpec(
            widthMeasureSpec,
            parent.paddingLeft + parent.paddingRight + params.leftMargin + params.rightMargin,
            params.width
        )
        // The vertical counterpart: the parent's top and bottom padding plus this view's top and
        // bottom margins.
        val touchMoveHeight = parent.paddingTop + parent.paddingBottom +
                params.topMargin + params.bottomMargin
        val childHeightMeasureSpec = getChildMeasureSpec(
            heightMeasureSpec,
            touchMoveHeight,
            params.height
        )
        measure(childWidthMeasureSpec, childHeightMeasureSpec)
    }

    /**
     * This block follows the property initializers, so imageView and progressDrawable already
     * exist when it runs.
     */
    init {
        // The square ImageView of refresh_view_size is centred. Inside apply, leftMargin and
        // rightMargin are the new params' own values, so only the top and bottom margins come from
        // resources.
        addView(
            imageView,
            LayoutParams(
                resources.getDimensionPixelOffset(R.dimen.refresh_view_size),
                resources.getDimensionPixelOffset(R.dimen.refresh_view_size)
            ).apply {
                gravity = Gravity.CENTER
                setMargins(
                    leftMargin,
                    resources.getDimensionPixelOffset(R.dimen.refresh_view_top_margin),
                    rightMargin,
                    resources.getDimensionPixelOffset(R.dimen.refresh_view_bottom_margin),
                )
            }
        )
    }
}
