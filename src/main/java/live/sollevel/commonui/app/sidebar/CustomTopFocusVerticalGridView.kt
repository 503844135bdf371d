/*
 * Grid where pressing up from the first row runs a registered callback instead of moving focus;
 * the stored column count defines that row.
 */
package live.sollevel.commonui.app.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.leanback.widget.VerticalGridView

class CustomTopFocusVerticalGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : VerticalGridView(context, attrs, 0) {

    /**
     * Stays 0 until setNumColumns runs, so no position counts as the top row before then.
     */
    private var numColumns: Int = 0

    private var topFocusCallback: () -> Unit = {}

    override fun focusSearch(focused: View?, direction: Int): View? =
        if (selectedPosition < numColumns && direction == FOCUS_UP) {
            topFocusCallback()
            // Null reports no focus target, so focus stays on the current item.
            null
        } else {
            super.focusSearch(focused, direction)
        }

    override fun setNumColumns(numColumns: Int) {
        this.numColumns = numColumns
        super.setNumColumns(numColumns)
    }

    fun setOnFocusTopCallback(block: () -> Unit) {
        topFocusCallback = block
    }
}
