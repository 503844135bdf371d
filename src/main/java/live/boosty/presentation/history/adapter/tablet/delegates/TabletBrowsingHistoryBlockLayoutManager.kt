/*
 * Grid layout manager over the given span count whose canScrollVertically() always returns false.
 */
package live.boosty.presentation.history.adapter.tablet.delegates

import androidx.recyclerview.widget.GridLayoutManager

internal class TabletBrowsingHistoryBlockLayoutManager(
    spanCount: Int,
) : GridLayoutManager(null, spanCount) {
    override fun canScrollVertically(): Boolean = false
}
