package live.sollevel.moments.presentation.moments.delegate

import androidx.recyclerview.widget.LinearLayoutManager

class MomentsLoadingLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {

    /**
     * Vertical scrolling is always refused, whatever the orientation or content.
     */
    override fun canScrollVertically(): Boolean = false
}
