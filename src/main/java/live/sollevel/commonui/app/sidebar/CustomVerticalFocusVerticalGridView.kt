/*
 * Vertical Leanback grid that hands focus moving off its top or bottom edge to callbacks set by
 * the caller, instead of letting the framework search further. setNumColumns keeps its own copy of
 * the column count so that focusSearch can tell which row the selected position is in. Each edge
 * is intercepted only after its callback has been set; until then the normal focus search runs.
 */
package live.sollevel.commonui.app.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.leanback.widget.VerticalGridView

class CustomVerticalFocusVerticalGridView(
    context: Context,
    attrs: AttributeSet?,
) : VerticalGridView(context, attrs, 0) {

    private var numColumns: Int = 0
    private var onFocusTopCallback: (() -> Unit)? = null
    private var onBottomFocusCallback: (() -> Unit)? = null

    var headingEnabled: Boolean = false

    override fun focusSearch(focused: View?, direction: Int): View? {
        // && binds tighter than ||, so this reads ((headingEnabled && position == 1) || position <
        // numColumns) && UP. With one column, position 0 is the top row, and position 1 also
        // counts as the top row when headingEnabled is true.
        if ((headingEnabled && selectedPosition == 1 || selectedPosition < numColumns) &&
            direction == FOCUS_UP
        ) {
            onFocusTopCallback?.let {
                it()
                // Returning null keeps focus on the current item after the callback has run.
                return null
            }
        }
        // The bottom row is measured against childCount, the number of attached child views. With
        // 10 children and 3 columns, positions 7 and above count as the bottom row.
        if (selectedPosition >= childCount - numColumns && direction == FOCUS_DOWN) {
            onBottomFocusCallback?.let {
                it()
                return null
            }
        }
        return super.focusSearch(focused, direction)
    }

    override fun setNumColumns(numColumns: Int) {
        this.numColumns = numColumns
        super.setNumColumns(numColumns)
    }

    fun setOnFocusTopCallback(callback: () -> Unit) {
        this.onFocusTopCallback = callback
    }

    fun setOnBottomFocusCallback(callback: () -> Unit) {
        this.onBottomFocusCallback = callback
    }
}
