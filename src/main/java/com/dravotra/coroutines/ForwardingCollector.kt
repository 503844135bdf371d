/*
 * Wraps another collector and passes each emitted value straight to it, unchanged.
 */
package com.dravotra.coroutines

import kotlinx.coroutines.flow.FlowCollector

internal class ForwardingCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
	override suspend fun emit(value: T) = collector.emit(value)
}
