/*
 * Horizontal, non-reversed linear layout that refuses horizontal scrolling, so the placeholder
 * rows stay fixed.
 */
package live.boosty.presentation.dashboard.block

import androidx.recyclerview.widget.LinearLayoutManager

class RecommendedStreamsLoadingLayoutManager : LinearLayoutManager(null, 0, false) {

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
