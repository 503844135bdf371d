/*
 * Plain grid layout manager over a span count, with no overrides.
 */
package live.boosty.presentation.history.view

import androidx.recyclerview.widget.GridLayoutManager

internal class TabletBrowsingHistoryLayoutManager(
    spanCount: Int,
) : GridLayoutManager(null, spanCount)
