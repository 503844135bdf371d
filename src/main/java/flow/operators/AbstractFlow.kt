package flow.operators

import kotlin.coroutines.coroutineContext
import app.flow2.ChannelCollector

/**
 * Base class for [Outcome] implementations.
 */
abstract class AbstractFlow<T> : Outcome<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
      // The wrapper is bound to the context of the coroutine that collects.
      val safeCollector = ChannelCollector(collector, coroutineContext)
      try {
        // the flow's block runs against the wrapping collector
        @Suppress("UNCHECKED_CAST")
        (this as BlockFlow<T>).block(safeCollector)
      } finally {
        // The wrapper is released whether the block completes, throws or is cancelled.
        safeCollector.release()
      }
    }
}
