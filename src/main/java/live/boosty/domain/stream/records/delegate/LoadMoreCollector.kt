/*
 * Turns load-more indexes into differ accesses: requests pass only while the list is non-empty,
 * are clamped to valid positions, then deduplicated.
 */
package live.boosty.domain.stream.records.delegate

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class LoadMoreCollector(
    private val delegate: LoadRecordPagingDelegate
) {
    suspend fun run() {
        val filteredFlow = delegate.loadMoreRequests
            .let { upstream -> LoadMoreFilterFlow(upstream, delegate) }
        LoadMoreMapFlow(filteredFlow, delegate)
            .distinctUntilChanged()
            .collectLatest { index ->
                LoadMoreRequestHandler(delegate).handle(index)
            }
    }
}
