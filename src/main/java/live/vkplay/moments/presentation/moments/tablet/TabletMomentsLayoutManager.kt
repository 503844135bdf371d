/*
 * Single-column grid layout manager that refuses vertical scrolling until isScrollEnabled is true
 * and the grid itself can scroll.
 */
package live.vkplay.moments.presentation.moments.tablet

import androidx.recyclerview.widget.GridLayoutManager

class TabletMomentsLayoutManager(orientation: Int) : GridLayoutManager(null, 1, orientation, false) {
    var isScrollEnabled: Boolean = false

    override fun canScrollVertically(): Boolean {
        return isScrollEnabled && super.canScrollVertically()
    }
}
