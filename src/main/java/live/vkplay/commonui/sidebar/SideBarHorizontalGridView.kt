/*
 * Horizontal grid that, on a left press from its first item, runs a registered sidebar-opening
 * callback instead of searching for the next focus target.
 */
package live.vkplay.commonui.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.leanback.widget.HorizontalGridView

/**
 * [HorizontalGridView] с возможностью перехвата фокуса на первом элементе с последующим вызовом
 * коллбека изменения видимости [android.view.View] сайдбара
 */
class SideBarHorizontalGridView(context: Context, attrs: AttributeSet?) : HorizontalGridView(context, attrs) {

    private var openSideBarCallback: () -> Unit = {}

    override fun focusSearch(focused: View?, direction: Int): View? {
        return when {
            // Only position 0 with FOCUS_LEFT is intercepted, and returning null keeps focus where
            // it is; the default callback does nothing until setOpenSideBarCallback is called.
            selectedPosition == 0 && direction == View.FOCUS_LEFT -> {
                openSideBarCallback.invoke()
                null
            }

            else -> super.focusSearch(focused, direction)
        }
    }

    fun setOpenSideBarCallback(callback: () -> Unit) {
        openSideBarCallback = callback
    }
}
