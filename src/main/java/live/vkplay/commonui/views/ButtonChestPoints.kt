package live.vkplay.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import live.vkplay.app.R

/**
 * The chest button of the chat's points header.
 */
class ButtonChestPoints @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    init {
        // The chest's picture
        addView(ImageView(context).apply { setImageResource(R.drawable.ic_chest_points) })
    }

    /**
     * Makes the button take clicks and focus (D-pad focus on TV).
     */
    fun setup() {
        isClickable = true
        isFocusable = true
    }
}
