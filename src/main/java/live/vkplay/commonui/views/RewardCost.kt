/*
 * Shows a reward's cost as a centered row of plain digits and a point icon. The icon is loaded
 * from a URL with a tinted placeholder, and the whole row is dimmed when the reward is
 * unavailable.
 */
package live.vkplay.commonui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import live.vkplay.app.R
import utils.tintDrawable

class RewardCost(context: Context, attr: AttributeSet?) : LinearLayout(context, attr, 0) {

  private val countView: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.count)!! }
  private val pointView: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.point)!! }

  var count = 0
    set(value) {
      field = value
      countView.text = value.toString()
    }

  /**
   * The setter hands the int straight to ColorStateList.valueOf as a color. The initial value
   * never reaches the setter, so the background tint changes only on assignment.
   */
  var tintBackground = R.color.background_reward_cost
    set(value) {
      backgroundTintList = ColorStateList.valueOf(value)
      field = value
    }

  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER
    inflate(context, R.layout.reward_cost, this)
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  fun loadImage(url: String?) {
    Glide.with(pointView)
      .load(url)
      .placeholder(
        context.resources.getDrawable(
          R.drawable.ic_points,
          context.theme,
        ).tintDrawable(context.getColor(R.color.bright)),
      )
      .into(pointView)
  }

  fun setAvailable(available: Boolean) {
    if (available) {
      alpha = 1f
    } else {
      val value = TypedValue()
      // The disabled opacity is read as a float from a dimen resource. Passing true resolves
      // references, so value.float holds the final number.
      resources.getValue(R.dimen.alpha_disabled_reward, value, true)
      alpha = value.float
    }
  }
}
