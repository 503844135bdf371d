/*
 * A flow that, on each collect, calls source.collect through a ModelMapCollector, so the caller
 * receives transformed values in source order.
 */
package com.dravotra.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModelMapFlow<ModelT>(
    private val transform: suspend (ModelT) -> ModelT,
    private val source: Flow<ModelT>,
) : Flow<ModelT> {
    override suspend fun collect(collector: FlowCollector<ModelT>) {
        this.source.collect(
            collector = ModelMapCollector(
                transform = this.transform,
                collector = collector
            )
        )
    }
}
