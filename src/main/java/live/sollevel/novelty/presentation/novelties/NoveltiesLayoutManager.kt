package live.sollevel.novelty.presentation.novelties

import androidx.recyclerview.widget.LinearLayoutManager

class NoveltiesLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {
    /**
     * Off by default. Vertical scrolling needs both this flag and a vertical orientation.
     */
    var scrollEnabled = false
    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }
}
