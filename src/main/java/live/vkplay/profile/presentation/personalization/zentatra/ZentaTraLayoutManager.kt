/*
 * Makes a grid layout manager whose vertical scrolling stays off until isScrollEnabled is set.
 * Even then, the grid's own check must also allow it.
 */
package live.vkplay.profile.presentation.personalization.zentatra

import androidx.recyclerview.widget.GridLayoutManager

class ZentaTraLayoutManager(spanCount: Int) : GridLayoutManager(null, spanCount) {
    @JvmField
    var isScrollEnabled = false

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()
}
