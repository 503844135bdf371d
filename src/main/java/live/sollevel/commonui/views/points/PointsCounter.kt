/*
 * Loads the points icon from a URL into the inherited point image. While it loads, a placeholder
 * is shown, chosen by an XML attribute.
 */
package live.sollevel.commonui.views.points

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.res.use
import com.bumptech.glide.Glide
import counter.BasePointsCounter
import live.sollevel.commonui.R

class PointsCounter(context: Context, attrs: AttributeSet?) : BasePointsCounter(context, attrs) {

    val placeholderType: PlaceholderType

    init {
        // The attribute value is used as an ordinal: 0 gives STANDARD and 1 gives VK. It falls
        // back to STANDARD when unset.
        placeholderType = context.obtainStyledAttributes(attrs, R.styleable.PointsCounter).use { typedArray ->
            PlaceholderType.entries[typedArray.getInt(0, PlaceholderType.STANDARD.ordinal)]
        }
    }

    override fun setImagePoint(url: String) {
        // Shows the placeholder for the configured type until the URL loads.
        Glide.with(point).load(url).placeholder(placeholderType.placeholderResId).into(point)
    }

    enum class PlaceholderType(@DrawableRes val placeholderResId: Int) {
        STANDARD(R.drawable.vk_live_points_icon),
        VK(R.drawable.vk_live_vk_coin_icon),
    }
}
