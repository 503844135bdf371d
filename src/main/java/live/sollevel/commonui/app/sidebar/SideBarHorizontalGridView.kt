/*
 * Horizontal Leanback row that runs a callback to open the side bar when LEFT is pressed on its
 * first item. It swallows that focus move; every other move goes to the normal focus search.
 */
package live.sollevel.commonui.app.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.leanback.widget.HorizontalGridView

class SideBarHorizontalGridView(
    context: Context,
    attrs: AttributeSet?,
) : HorizontalGridView(context, attrs, 0) {

    /**
     * The default is a no-op, so LEFT on the first item still returns null before any callback is
     * set.
     */
    private var openSideBarCallback: () -> Unit = {}

    override fun focusSearch(focused: View?, direction: Int): View? {
        if (selectedPosition == DEFAULT_VALUE && direction == FOCUS_LEFT) {
            openSideBarCallback()
            return null
        }
        return super.focusSearch(focused, direction)
    }

    fun setOpenSideBarCallback(callback: () -> Unit) {
        this.openSideBarCallback = callback
    }

    private companion object {
        private const val DEFAULT_VALUE = 0
    }
}
