package live.boosty.presentation.history.adapter.browsinghistory

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The canScrollVertically() override is fixed to false here, and the orientation passes through unchanged.
 */
internal class BrowsingHistoryBlockLayoutManager(
    orientation: Int,
) : LinearLayoutManager(null, orientation, false) {
    override fun canScrollVertically(): Boolean = false
}
