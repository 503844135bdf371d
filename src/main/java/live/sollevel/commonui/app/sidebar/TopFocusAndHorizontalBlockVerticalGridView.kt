/*
 * Vertical grid that sends UP from its first row to a callback. It stops LEFT on the first column
 * and RIGHT on the last column, so focus cannot leave the grid sideways.
 */
package live.sollevel.commonui.app.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.leanback.widget.VerticalGridView

class TopFocusAndHorizontalBlockVerticalGridView(
    context: Context,
    attrs: AttributeSet?,
) : VerticalGridView(context, attrs, 0) {

    private var numColumns: Int = 0
    private var onFocusTopCallback: () -> Unit = {}

    override fun focusSearch(focused: View?, direction: Int): View? {
        // A position of -1 means nothing is selected, so the default search is used.
        return if (selectedPosition == -1) {
            super.focusSearch(focused, direction)
        } else if (selectedPosition < numColumns && direction == FOCUS_UP) {
            onFocusTopCallback()
            null
        } else if ((selectedPosition + 1) % numColumns == 1 && direction == FOCUS_LEFT) {
            null
        } else if ((selectedPosition + 1) % numColumns == 0 && direction == FOCUS_RIGHT) {
            null
        } else {
            super.focusSearch(focused, direction)
        }
    }

    override fun setNumColumns(numColumns: Int) {
        this.numColumns = numColumns
        super.setNumColumns(numColumns)
    }

    fun setOnFocusTopCallback(callback: () -> Unit) {
        this.onFocusTopCallback = callback
    }
}
