/*
 * Implements RecyclerView's ListUpdateCallback with all four methods empty, so any insert, remove,
 * move or change notification sent here is discarded.
 */
package live.boosty.domain.search.store

import androidx.recyclerview.widget.ListUpdateCallback

class NoOpListUpdateCallback : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {}
    override fun onRemoved(position: Int, count: Int) {}
    override fun onMoved(fromPosition: Int, toPosition: Int) {}
    override fun onChanged(position: Int, count: Int, payload: Any?) {}
}
