/*
 * Wraps upstream so each collection routes its values through LoadMoreFilterCollector before they
 * reach the given collector, and every collect call collects upstream anew.
 */
package live.boosty.domain.stream.records.delegate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreFilterFlow(
    private val upstream: Flow<Int>,
    private val delegate: LoadRecordPagingDelegate
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(LoadMoreFilterCollector(collector, delegate))
    }
}
