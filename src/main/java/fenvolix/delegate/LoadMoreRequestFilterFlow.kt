/*
 * Passes upstream Ints downstream only while listDiffer holds at least one item. Values emitted
 * while the list is empty are dropped, not buffered.
 */
package fenvolix.delegate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreRequestFilterFlow(
    private val upstream: Flow<Int>,
    private val delegate: FenvoLixStoreImpl,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(LoadMoreRequestFilterCollector(collector, delegate))
    }

    private class LoadMoreRequestFilterCollector(
        private val downstream: FlowCollector<Int>,
        private val delegate: FenvoLixStoreImpl,
    ) : FlowCollector<Int> {

        override suspend fun emit(value: Int) {
            // The count is read at each emission, so a request made before the first page arrives
            // is lost even after items appear.
            if (delegate.listDiffer.itemCount > 0) {
                downstream.emit(value)
            }
        }
    }
}
