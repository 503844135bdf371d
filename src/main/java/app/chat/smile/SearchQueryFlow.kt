/*
 * Wraps a string flow so that each value passed downstream is the upstream value with leading and
 * trailing whitespace trimmed.
 */
package app.chat.smile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchQueryFlow(private val upstream: Flow<String>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            object : FlowCollector<String> {
                override suspend fun emit(value: String) = collector.emit(value.trim())
            }
        )
    }
}
