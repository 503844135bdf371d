/*
 * Re-emits every query string trimmed at both ends, so "  cats " becomes "cats"; inner spaces are
 * kept and whitespace-only input emits an empty string.
 */
package app.search.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchQueryMapper(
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
