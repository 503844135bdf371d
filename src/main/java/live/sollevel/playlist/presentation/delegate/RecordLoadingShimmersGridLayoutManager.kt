package live.sollevel.playlist.presentation.delegate

import androidx.recyclerview.widget.GridLayoutManager

class RecordLoadingShimmersGridLayoutManager(spanCount: Int) : GridLayoutManager(spanCount) {

    /**
     * Always false for the loading shimmer grid.
     */
    override fun g(): Boolean = false
}
