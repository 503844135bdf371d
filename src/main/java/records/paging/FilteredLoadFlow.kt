package records.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.records.domain.RecordsPagingExecutor

/**
 * Пропускает значения из [downstream] дальше, только когда у [filter]
 * уже есть загруженные элементы.
 */
internal class FilteredLoadFlow(
    private val downstream: Flow<Int>,
    private val filter: RecordsPagingExecutor,
) : Flow<Int> {

    /**
     * itemCount is checked for each value as it arrives. While it is zero or negative, values are
     * dropped, not buffered.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        downstream.collect(
            FlowCollector { value ->
                if (filter.pagingDelegate.itemCount > 0) {
                    collector.emit(value)
                }
            },
        )
    }
}
