/*
 * Builds RecyclerView layout managers whose height comes from custom measuring: a nine-span grid
 * sized from its first item and capped at three rows, and a vertical list held at a fixed height.
 */
package com.dravotra.commonui.views

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun getDynamicGridLayoutManager(context: Context, rowSpacing: Int): GridLayoutManager {
    val spanCount = 9
    val maxRows = 3
    return object : GridLayoutManager(context, spanCount) {

        override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
            // Row height is the first item's height plus rowSpacing. Example: 20 items give 2 full
            // rows plus a partial one, so 3 rows; 30 items reach the 27-item cap and also give 3.
            if (state.itemCount > 0) {
                val view = recycler.getViewForPosition(0)
                // the measure specs are passed on as the space already used
                measureChild(view, widthSpec, heightSpec)
                val height: Int = view.measuredHeight + rowSpacing
                val count = if (state.itemCount % spanCount > 0) 1 else 0
                var rows = state.itemCount / spanCount + count
                if (state.itemCount >= spanCount * maxRows) {
                    rows = maxRows
                }

                setMeasuredDimension(widthSpec, height * rows)
            }
        }
    }
}

fun RecyclerView.setFixedHeightLinearLayoutManager(fixedHeight: Int) {
    layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
        // With auto-measure off, RecyclerView keeps the height set in onMeasure instead of
        // measuring from its children.
        override fun isAutoMeasureEnabled() = false

        override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
            setMeasuredDimension(widthSpec, fixedHeight)
        }
    }
}
