/*
 * A non-reversed linear layout in the given orientation that refuses all horizontal scrolling.
 */
package live.vkplay.dashboard.presentation.records

import androidx.recyclerview.widget.LinearLayoutManager

class RecordsLoadingLayoutManager(orientation: Int) :
    LinearLayoutManager(null, orientation, false) {

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
