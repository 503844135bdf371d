package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend function object that only forwards collection to outer.belnoLin and holds no state of
 * its own.
 */
internal class ChannelFlowOperatorCollectWithContextUndispatched2(private val outer: ChannelFlowOperator<Any?, Any?>) : suspend (FlowCollector<Any?>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Any?>): Unit {
    return outer.belnoLin(collector)
  }
}
