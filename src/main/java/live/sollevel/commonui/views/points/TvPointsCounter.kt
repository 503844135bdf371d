/*
 * Horizontal row for TV showing a title, a point icon and a formatted count, with an infinity
 * container and an animated "+N" text as alternatives. Child views come from the inflated layout
 * and are looked up lazily. Focus changes recolor the title, and they recolor the icon only while
 * tintEnabled is set. A URL icon turns tinting off unless the load fails. showAnimatedIncrease
 * hides the count, and showCount brings it back.
 */
package live.sollevel.commonui.views.points

import actions.AnimationStartAction
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import callbacks.AnimationEndCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import counters.IncreaseAnimationListener
import formatting.CountFormatter
import live.sollevel.commonui.R

class TvPointsCounter(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Lazies run without locking. Each view is found on first access and cached, so none may be
     * read before the inflate in init.
     */
    private val lazyMode = LazyThreadSafetyMode.NONE

    private val titleViewLazy = lazy(lazyMode) {
        findViewById<TextView>(R.id.title)
    }

    private val countViewLazy = lazy(lazyMode) {
        findViewById<TextView>(R.id.string)
    }

    private val animationCountViewLazy = lazy(lazyMode) {
        findViewById<TextView>(R.id.animatedString)
    }

    private val pointViewLazy = lazy(lazyMode) {
        findViewById<ImageView>(R.id.points)
    }

    private val infinityViewLazy = lazy(lazyMode) {
        findViewById<View>(R.id.pointsInfinityContainer)
    }

    private val titleView by titleViewLazy
    private val countView by countViewLazy
    private val animationCountView by animationCountViewLazy
    private val pointView by pointViewLazy
    private val infinityView by infinityViewLazy

    /**
     * True for resource icons and failed URL loads. While false, focus changes leave the icon's
     * tint untouched.
     */
    private var tintEnabled = true

    var count: Int = 0
        set(value) {
            field = value
            // Only the text changes. Visibility is left to showCount and setInfinitePoints.
            countView.text = CountFormatter.formatCount(value)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Inflates into this view, so the lazy lookups find their children here.
        View.inflate(context, R.layout.layout_tv_points_counter, this)

        setOnFocusChangeListener { _, hasFocus ->
            applyFocusColors(this, context, hasFocus)
        }
    }

    fun setImagePoint(@DrawableRes resId: Int) {
        // The new tint takes effect on the next focus change, not immediately.
        tintEnabled = true
        pointView.setImageDrawable(context.getDrawable(resId))
    }

    fun setImagePoint(url: String) {
        // Turned off so a remote image keeps its own colors on focus.
        tintEnabled = false
        Glide.with(pointView)
            .load(url)
            .placeholder(R.drawable.vk_live_tv_points_icon)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the loaded image itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // After a failure the icon can be tinted again on focus. Returning false keeps
                    // Glide's usual failure handling.
                    tintEnabled = true
                    return false
                }
            })
            .into(pointView)
    }

    override fun clearAnimation() {
        // Stops only the "+N" animation. super is not called, so the layout's own animation is
        // untouched.
        animationCountView.clearAnimation()
    }

    fun showCount() {
        countView.visibility = VISIBLE
        animationCountView.visibility = GONE
    }

    @SuppressLint("SetTextI18n")
    fun showAnimatedIncrease(increase: Int, endCallback: AnimationEndCallback? = null, startCallback: AnimationStartAction? = null) {
        countView.visibility = GONE
        // The "+" prefix comes before the formatted increase.
        animationCountView.text = "+" + CountFormatter.formatCount(increase)
        animationCountView.alpha = 0f
        animationCountView.scaleX = 0f
        animationCountView.scaleY = 0f
        animationCountView.visibility = VISIBLE
        // Grows from zero to full size over 500 ms. The overshoot briefly scales it past 1 before
        // settling.
        animationCountView.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(500)
            .setInterpolator(OvershootInterpolator())
            .setListener(IncreaseAnimationListener(endCallback, this, startCallback))
    }

    fun setInfinitePoints(value: Boolean) {
        // Shows either the count or the infinity container. The "+N" text is not affected.
        countView.isVisible = !value
        infinityView.isVisible = value
    }

    companion object {
        /**
         * Uses the active color when focused and white otherwise. The same rule applies to the
         * title and the icon tint.
         */
        private fun applyFocusColors(
            view: TvPointsCounter,
            context: Context,
            hasFocus: Boolean
        ) {
            view.titleView.setTextColor(
                context.getColor(
                    if (hasFocus) {
                        R.color.sollevel_controlFlatTypographyPrimaryActive
                    } else R.color.white
                )
            )
            // Skipped while a URL image is shown, so its colors stay as loaded.
            if (view.tintEnabled) {
                view.pointView.imageTintList = context.getColorStateList(
                    if (hasFocus) {
                        R.color.sollevel_controlFlatTypographyPrimaryActive
                    } else R.color.white
                )
            }

        }
    }
}
