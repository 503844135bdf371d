package live.sollevel.playlist.presentation.delegate

import androidx.recyclerview.widget.LinearLayoutManager

class RecordLoadingShimmersLinearLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {

    /**
     * Always false for the record loading shimmer list.
     */
    override fun g(): Boolean = false
}
