/*
 * Collector that ignores every value, so collecting only runs the flow.
 */
package com.dravotra.coroutines

import kotlinx.coroutines.flow.FlowCollector

internal object DiscardingCollector : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {}
}
