/*
 * A FrameLayout inflates a reward layout with a button, a points count, a label and an image. The
 * count setter writes the number into its text view. updateReward switches the whole view between
 * an active and a dimmed look depending on whether the timer has finished, then loads the points
 * image from a URL. setLoading hides the points views and toggles a text span effect on the
 * button.
 */
package live.vkplay.commonui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import app.ui.effects.TextSpanUtilsKt.setTextSpanEnabled
import live.vkplay.app.R
import app.ui.setDebouncedClickListener
import utils.tintDrawable

class ButtonGetReward @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    /**
     * These lookups are valid only after the inflate in init.
     */
    private val countPoints by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.count_points)!! }
    private val rewardButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<MaterialButton>(R.id.get_reward)!! }

    private val points by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.points)!! }

    private val pointsImage by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.points_image)!! }

    init {
        inflate(context, R.layout.button_get_reward, this)
    }

    var count: Int = 0
        set(value) {
            field = value
            countPoints.text = value.toString()
        }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateReward(url: String, isTimerFinish: Boolean) {
        // This one colour is used for both text views, the compound drawable tint and the
        // placeholder tint.
        val color = when (isTimerFinish) {
            true -> {
                R.color.black
            }
            false -> {
                R.color.bright
            }
        }
        rewardButton.isEnabled = isTimerFinish
        val typedValue = TypedValue()
        // Reads a float dimension, resolving references, to use as the dimmed alpha.
        resources.getValue(R.dimen.alpha_disabled_reward, typedValue, true)
        // Alpha is set on the whole FrameLayout, so every child is dimmed, not just the button.
        alpha = if (isTimerFinish) {
            1.0f
        } else {
            typedValue.float
        }
        rewardButton.backgroundTintList = if (isTimerFinish) {
            ColorStateList.valueOf(context.getColor(R.color.primary))
        } else {
            ColorStateList.valueOf(context.getColor(R.color.lightGray))
        }
        countPoints.setTextColor(context.getColor(color))
        points.setTextColor(context.getColor(color))
        TextViewCompat.setCompoundDrawableTintList(countPoints, ColorStateList.valueOf(context.getColor(color)))
        // Glide shows the tinted placeholder until the URL loads. The tint matches the timer state
        // at the time of this call.
        Glide.with(pointsImage)
            .load(url)
            .placeholder(
                context.resources.getDrawable(R.drawable.ic_points, context.theme)
                    .tintDrawable(context.getColor(color))
            )
            .into(pointsImage)
    }

    /**
     * This overload takes a plain lambda, not a View listener, and attaches a debounced listener
     * to the inner button only.
     */
    fun setOnClickListener(unit: () -> Unit) {
        rewardButton.setDebouncedClickListener(clickListener = { unit.invoke() })
    }

    fun setLoading(isLoading: Boolean) {
        // isGone makes the views GONE, so they take no space while loading.
        points.isGone = isLoading
        countPoints.isGone = isLoading
        pointsImage.isGone = isLoading
        setTextSpanEnabled(rewardButton, isLoading)
    }
}
