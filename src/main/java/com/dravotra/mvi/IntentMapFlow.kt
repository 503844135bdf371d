/*
 * A flow that, on each collect, calls source.collect through an IntentMapCollector, so the caller
 * receives transformed values in source order.
 */
package com.dravotra.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntentMapFlow<IntentT>(
    private val transform: suspend (IntentT) -> IntentT,
    private val source: Flow<IntentT>,
) : Flow<IntentT> {
    override suspend fun collect(collector: FlowCollector<IntentT>) {
        this.source.collect(
            collector = IntentMapCollector(
                transform = this.transform,
                collector = collector
            )
        )
    }
}
