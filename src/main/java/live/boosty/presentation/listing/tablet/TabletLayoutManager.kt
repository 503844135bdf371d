/*
 * Grid layout manager that blocks vertical scrolling until scrollEnabled is set true, then defers
 * to the grid's own check.
 */
package live.boosty.presentation.listing.tablet

import androidx.recyclerview.widget.GridLayoutManager

/**
 * For tablet
 */
class TabletLayoutManager(
    spanCount: Int
) : GridLayoutManager(null, spanCount) {
    var scrollEnabled: Boolean = false

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }
}
