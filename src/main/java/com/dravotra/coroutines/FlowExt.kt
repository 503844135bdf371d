package com.dravotra.coroutines

import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

fun <T> Flow<T>.takeUntilSignal(signal: Flow<*>): Flow<T> = flow {
	coroutineScope {
		launch {
			// The first signal value cancels the whole scope, which stops the upstream collection too.
			signal.take(1).collect(DiscardingCollector)
			this@coroutineScope.cancel()
		}
		this@takeUntilSignal.collect(ForwardingCollector(this@flow))

	}
}

fun <T> Flow<T>.throttleAll(windowDuration: Long): Flow<List<T>> = flow {
	var last = System.currentTimeMillis()
	val current = mutableListOf<T>()
	collect { value ->
		val now = System.currentTimeMillis()
		val elapsed = now - last

		current += value

		// A batch is emitted only when a value arrives after the window ends; with window 100 and
		// elapsed 250, last moves by 200.
		if (elapsed >= windowDuration) {
			// Advance the window start by whole windows only, so the windows stay aligned.
			last += (elapsed / windowDuration) * windowDuration
			// Copy before clearing, because the same list gathers the next batch.
			emit(current.toList())
			current.clear()
		}
	}
}
