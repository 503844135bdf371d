package pagingflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

object FlowTransforms {
  /**
   * A sentinel object used in fixed length arrays to mark positions that have not been
   * updated yet.
   */
  @JvmField
  val uninitialized = Object()

  @JvmStatic
  fun <T, R> Flow<T>.simpleTransformLatest(
      action: suspend (collector: FlowCollector<R>, input: T) -> Unit
  ): Flow<R> = simpleChannelFlow {
    // Values are forwarded into the channel scope through a collector wrapping it.
    val collector = ChannelFlowCollector(this)
    // collectLatest cancels a running action when a new value arrives, so only the newest input is
    // sure to finish its action.
    this@simpleTransformLatest.collectLatest { value -> action(collector, value) }
  }
}
