/*
 * Shows a point balance as a horizontal row of formatted text, an icon, and an infinity marker
 * that can replace the text. The child views come from the layout inflated in init and are looked
 * up lazily on first use. An animation mode, turned on by setAnimationCount, shrinks and tints the
 * icon and makes the count setter prefix positive values with a plus. The text is only rebuilt
 * when count is next assigned, so the mode must be set before the value for the prefix to appear.
 */
package live.vkplay.commonui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import live.vkplay.app.R
import app.sollevel.support.PlayerUtils.replaceDotsWithCommas
import app.ui.CompactNumberFormatter.preciseCompactFormat
import app.ui.CompactNumberFormatter.trimDecimalSuffix

class PointsCounter(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

  /**
   * Resolved on first access, which must come after inflate in init. NONE skips locking, so these
   * are meant for the UI thread, and the !! throws if the layout lacks the id.
   */
  private val countView: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.count)!! }
  private val pointView: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.point)!! }
  private val infinityView: View by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.infinity)!! }

  /**
   * The initial 0 bypasses the setter, so the layout's own text shows until the first assignment.
   * Each value passes through preciseCompactFormat, then trimDecimalSuffix, then
   * replaceDotsWithCommas.
   */
  var count = 0
    set(value) {
      field = value
      if (animating) {
        // While animating, positive amounts are shown as a gain
        if (animating && value > 0) {
          countView.setText("+" + replaceDotsWithCommas(trimDecimalSuffix(preciseCompactFormat.format(value))))
        } else {
          // Zero and negative values get no prefix, even in animation mode.
          countView.setText(replaceDotsWithCommas(trimDecimalSuffix(preciseCompactFormat.format(value))))
        }
      } else {
        countView.setText(replaceDotsWithCommas(trimDecimalSuffix(preciseCompactFormat.format(value))))
      }
    }

  private var animating: Boolean = false

  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL
    inflate(context, R.layout.points_counter, this)
  }

  fun setImagePoint(url: String) {
    Glide.with(pointView)
      .load(url)
      .placeholder(R.drawable.ic_points)
      .into(pointView)
  }

  fun setAnimationCount(show: Boolean) {
    animating = show
    // Picks the small icon size in animation mode and the normal size otherwise. The blue tint is
    // applied only when the mode is turned on.
    val size = context.resources.getDimensionPixelOffset(
      if (show) R.dimen.small_points_size else R.dimen.normal_points_size,
    )

    if (show) {
      pointView.imageTintList = ColorStateList.valueOf(context.getColor(R.color.secondary_blue))
      countView.setTextColor(context.getColor(R.color.secondary_blue))
    }

    val layoutParams = pointView.layoutParams
    layoutParams.width = size
    layoutParams.height = size
    // Reassigning the params object makes the view request a new layout with the new size.
    pointView.layoutParams = layoutParams
  }

  fun setInfinitePoints(isInfinite: Boolean) {
    countView.isVisible = isInfinite.not()
    infinityView.isVisible = isInfinite
  }

  fun setImagePoint(res: Int) {
    pointView.setImageDrawable(ContextCompat.getDrawable(context, res))
  }
}
