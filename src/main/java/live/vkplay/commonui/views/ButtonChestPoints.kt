package live.vkplay.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The chest button of the chat's points header.
 */
class ButtonChestPoints @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    /**
     * Makes the button take clicks and focus (D-pad focus on TV).
     */
    fun setup() {
        isClickable = true
        isFocusable = true
    }
}
