/*
 * Wraps a collector so that each emitted value goes through transform before being emitted
 * downstream.
 */
package com.dravotra.mvi

import kotlinx.coroutines.flow.FlowCollector

class IntentMapCollector<IntentT>(
    private val transform: suspend (IntentT) -> IntentT,
    private val collector: FlowCollector<IntentT>
) : FlowCollector<IntentT> {
    /**
     * The downstream emit waits for transform; if transform throws, nothing is emitted.
     */
    override suspend fun emit(value: IntentT) {
        this.collector.emit(
            value = this.transform(value)
        )
    }
}
