/*
 * Passes each query string through with leading and trailing whitespace removed, so "  art "
 * arrives as "art"; blank input still emits an empty string.
 */
package app.search.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchCategoryQueryMapper(
    private val upstream: Flow<String>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(Collector(collector))
    }

    class Collector(
        private val downstream: FlowCollector<String>
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            downstream.emit(value.trim())
        }
    }
}
