/*
 * Builds a nine-column grid layout manager whose measured height is worked out from the first
 * item's height plus the given vertical spacing, times the number of rows the items need.
 */
package live.sollevel.commonui.ext

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun getDynamicGridLayoutManager(context: Context, verticalSpacing: Int): GridLayoutManager =
    object : GridLayoutManager(context, 9) {

        // Height fits the rows the items need, at most three rows of nine.
        override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
            if (state.itemCount > 0) {
                // Every row is taken to be as tall as item 0.
                val view = recycler.getViewForPosition(0)
                measureChild(view, widthSpec, heightSpec)

                val measuredHeight = view.measuredHeight
                val oneRowHeightWithSpace = measuredHeight + verticalSpacing

                // This rounds up, so 10 items give 1 + 1 = 2 rows and 9 items give 1 row.
                val rows = (state.itemCount / 9) + if (state.itemCount % 9 > 0) 1 else 0

                val totalHeight = if (state.itemCount >= 27) oneRowHeightWithSpace * 3 else oneRowHeightWithSpace * rows

                setMeasuredDimension(widthSpec, totalHeight)
            }
        }
    }
