/*
 * Sets per-item offsets for RecyclerView grids, and only for the adapter positions that the
 * predicate accepts. Span data is read from the layout manager and the item's layout params, then
 * turned into left, right and bottom offsets. The top offset is never set.
 */
package app.stickyheader

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager

class GridSpacingItemDecoration(private val spacing: Int, private val predicate: (Int) -> Boolean) : RecyclerView.ItemDecoration() {

    /**
     * A view with no view holder is passed to the predicate as position -1. Flexbox layouts get
     * the same spacing on all three sides. Any layout manager other than grid, staggered grid or
     * flexbox throws.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childViewHolder: RecyclerView.ViewHolder? = parent.getChildViewHolder(view)
        val absoluteAdapterPosition: Int = childViewHolder?.absoluteAdapterPosition ?: -1
        if (predicate(absoluteAdapterPosition)) {
            val it: GridItemData? = when (val layoutManager = parent.layoutManager) {
                is GridLayoutManager -> {
                    val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                    GridItemData(layoutManager.spanCount, layoutParams.spanIndex, layoutParams.spanSize)
                }
                is StaggeredGridLayoutManager -> {
                    val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    // Staggered items always take one span here, so full-span items are treated as
                    // single-span.
                    GridItemData(layoutManager.spanCount, layoutParams.spanIndex, 1)
                }
                is FlexboxLayoutManager -> null
                else -> throw UnsupportedOperationException("Unsupported layout manager")
            }
            val i: Int = spacing
            if (it != null) {
                // Spacing is shared between neighbouring spans in proportion to the span position
                val spanCount = it.spanCount.toFloat()
                // With spanCount 3 and spacing 30, span 0 gets left 30 and right 10, span 1 gets
                // 20 and 20, and span 2 gets 10 and 30.
                rect(outRect, ((it.spanCount - it.spanIndex) / spanCount * i).toInt(), ((it.spanIndex + it.spanSize) / spanCount * i).toInt(), i)
                return
            }
            rect(outRect, i, i, i)
        }
    }

    private fun rect(outRect: Rect, left: Int, right: Int, bottom: Int) {
        outRect.left = left
        outRect.right = right
        outRect.bottom = bottom
    }

    data class GridItemData(val spanCount: Int, val spanIndex: Int, val spanSize: Int)
}
