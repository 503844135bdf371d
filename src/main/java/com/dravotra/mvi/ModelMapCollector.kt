/*
 * Wraps a collector so that each emitted value goes through transform before being emitted
 * downstream.
 */
package com.dravotra.mvi

import kotlinx.coroutines.flow.FlowCollector

class ModelMapCollector<ModelT>(
    private val transform: suspend (ModelT) -> ModelT,
    private val collector: FlowCollector<ModelT>
) : FlowCollector<ModelT> {
    /**
     * The downstream emit waits for transform; if transform throws, nothing is emitted.
     */
    override suspend fun emit(value: ModelT) {
        this.collector.emit(
            value = this.transform(value)
        )
    }
}
