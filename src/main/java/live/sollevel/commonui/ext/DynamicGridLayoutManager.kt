/*
 * Gives a nine-column grid that sizes its own height to its rows, capped at three rows. It
 * measures only the first item and treats every row as that item's height plus verticalOffset.
 */
package live.sollevel.commonui.ext

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DynamicGridLayoutManager(context: Context, private val verticalOffset: Int): GridLayoutManager(context, SPAN_COUNT) {

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        if (state.itemCount > 0) {
            val view = recycler.getViewForPosition(0)
            measureChild(view, widthSpec, heightSpec)
            val itemHeight = view.measuredHeight + verticalOffset
            // This is ceiling division. For example, 20 items give 20 / 9 = 2 full rows, plus 1
            // row for the 2 left over, so 3 rows; 9 items give exactly 1 row.
            val rowCount = (state.itemCount / SPAN_COUNT) + if (state.itemCount % SPAN_COUNT > 0) 1 else 0
            // From 27 items on, the height stays at three rows. Below that, 20 items with a 100 px
            // row give 3 × 100 = 300 px.
            val finalHeight = if (state.itemCount >= SPAN_COUNT * MAX_ROWS) {
                itemHeight * MAX_ROWS
            } else {
                rowCount * itemHeight
            }
            setMeasuredDimension(widthSpec, finalHeight)
        }
    }

    companion object {
        private const val SPAN_COUNT = 9
        private const val MAX_ROWS = 3
    }
}
