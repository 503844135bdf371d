/*
 * Wraps upstream so each collection passes its values through LoadMoreMapCollector, which clamps
 * them, before they reach the given collector.
 */
package live.boosty.domain.stream.records.delegate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreMapFlow(
    private val upstream: Flow<Int>,
    private val delegate: LoadRecordPagingDelegate
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(LoadMoreMapCollector(collector, delegate))
    }
}
