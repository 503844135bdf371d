/*
 * Collects the upstream through a TakeCollector with a new AbortOwner and a limit of one,
 * swallowing an AbortFlowException only when its owner is the downstream collector.
 */
package flow.operators

import rh.AbortOwner
import app.flow2.AbortFlowException

public class TakeFlow<T> internal constructor(@JvmField val upstream: Outcome<T>) : Outcome<T> {
    @JvmField
    val limit: Int = 1

    override suspend fun collect(collector: FlowCollector<T>) {
        val owner = AbortOwner()
        try {
            upstream.collect(TakeCollector(owner, limit, collector))
        } catch (e: AbortFlowException) {
            if (e.owner !== collector) throw e
        }
    }
}
