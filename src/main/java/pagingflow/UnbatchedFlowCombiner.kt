package pagingflow

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class UnbatchedFlowCombiner<T1, T2>(
  val combineFn: suspend (T1, T2, ErrorSink) -> Unit
) {
  // Completed once a combined value has been sent.
  val waitForItemsThenDrain = CompletableDeferred<Unit>()

  val mutex = Mutex()
  val channels: Array<CompletableDeferred<Unit>> = Array(2) {
    CompletableDeferred<Unit>()
  }

  val latestValues: Array<Any?> = Array(2) {
    FlowTransforms.uninitialized
  }

  suspend fun onNext(
    index: Int,
    value: Any?
  ) {
    // A repeated value for the same index suspends until the first combined value is sent, so
    // neither side can overwrite its slot before the other has emitted.
    if (channels[index].isCompleted) {
      // a value was already received for this index; wait until a combined value
      // has been sent
      waitForItemsThenDrain.await()
    } else {
      channels[index].complete(Unit)
    }
    mutex.withLock {
      // Computed before storing, so it is true only for the emission that fills the last empty
      // slot.
      var hasMissing = false
      // check for missing values, then store this emission as the latest
      for (i in latestValues.indices) {
        if (latestValues[i] === FlowTransforms.uninitialized) {
          hasMissing = true
          break
        }
      }
      latestValues[index] = value
      if (latestValues.none { it === FlowTransforms.uninitialized }) {
        // INITIAL marks the first combined value; after that the sink names the index that
        // triggered it, 0 as RECEIVER and 1 as OTHER.
        val errorSink = when {
          hasMissing -> ErrorSink.INITIAL
          index == 0 -> ErrorSink.RECEIVER
          else -> ErrorSink.OTHER
        }
        @Suppress("UNCHECKED_CAST")
        combineFn(
            latestValues[0] as T1,
            latestValues[1] as T2,
            errorSink
        )
        // Completed once and never reset, so later repeated emissions no longer wait.
        waitForItemsThenDrain.complete(Unit)
      }
    }
  }

}
