/*
 * Grid that, when focus would move up out of its first row, runs a registered callback instead of
 * moving focus; the overridden setNumColumns records the column count that marks where that first
 * row ends.
 */
package live.vkplay.commonui.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.leanback.widget.VerticalGridView

/** [VerticalGridView] с возможностью перехвата момента фокуса на верхнем элементе */
class CustomTopFocusVerticalGridView(context: Context, attrs: AttributeSet?) : VerticalGridView(context, attrs) {

    private var numColumns = 0
    private var onFocusTopCallback: () -> Unit = {}

    override fun focusSearch(focused: View?, direction: Int): View? {
        return when {
            // Positions below numColumns make up the first row: with 4 columns, pressing up on
            // position 3 fires the callback and returns null, so focus stays put. Until
            // setNumColumns is called, numColumns is 0 and this branch never fires.
            selectedPosition < numColumns && direction == View.FOCUS_UP -> {
                onFocusTopCallback.invoke()
                null
            }

            else -> super.focusSearch(focused, direction)
        }
    }

    override fun setNumColumns(numColumns: Int) {
        this.numColumns = numColumns
        super.setNumColumns(numColumns)
    }

    fun setOnFocusTopCallback(callback: () -> Unit) {
        onFocusTopCallback = callback
    }
}
