/*
 * Linear layout manager whose vertical scrolling stays locked until isScrollEnabled is set to true
 * and the base class also allows it.
 */
package live.vkplay.moments.presentation.moments

import androidx.recyclerview.widget.LinearLayoutManager

class MomentsLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {
    @JvmField
    var isScrollEnabled: Boolean = false

    override fun canScrollVertically(): Boolean {
        return isScrollEnabled && super.canScrollVertically()
    }
}
