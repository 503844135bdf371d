package records.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.records.domain.RecordsPagingExecutor

/**
 * Ограничивает каждое значение из [downstream] сверху числом элементов,
 * загруженных [pager] (но не меньше нуля).
 */
internal class MappedLoadFlow(
    private val downstream: Flow<Int>,
    private val pager: RecordsPagingExecutor,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        downstream.collect(
            FlowCollector { value ->
                val pageCount = 0.coerceAtLeast(pager.pagingDelegate.itemCount)
                // Example: with itemCount at 3, value 5 emits 3 and value 2 emits 2. With itemCount at -1,
                // value 5 emits 0.
                val limit = value.coerceIn(0, pageCount)
                collector.emit(limit)
            },
        )
    }
}
