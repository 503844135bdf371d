/*
 * Forwards an index downstream only while the differ holds at least one item, so requests that
 * arrive while the list is empty are dropped.
 */
package live.boosty.domain.stream.records.delegate

import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreFilterCollector(
    private val downstream: FlowCollector<Int>,
    private val delegate: LoadRecordPagingDelegate
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (delegate.differ.itemCount > 0) {
            downstream.emit(value)
        }
    }
}
