/*
 * Leanback vertical grid that, when focus moves down from its last item, invokes a settable
 * callback and returns no focus target. Every other focus move is left to the base grid.
 */
package live.sollevel.commonui.app.dynamic

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.leanback.widget.VerticalGridView

class DynamicVerticalGridView(context: Context, attrs: AttributeSet?) : VerticalGridView(context, attrs, 0) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var focusGoTopCallback: () -> Unit = { }

    override fun focusSearch(focused: View?, direction: Int): View? {
        // С последнего элемента фокус вниз передаётся колбэку
        if (layoutManager?.itemCount == (selectedPosition + 1) && FOCUS_DOWN == direction) {
            focusGoTopCallback()
            return null
        }
        return super.focusSearch(focused, direction)
    }

    fun setFocusGoTopButton(callback: () -> Unit) {
        focusGoTopCallback = callback
    }
}
