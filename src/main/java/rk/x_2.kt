/*
 * Drops the first count values using a shared counter, then forwards every later value. With a
 * count of zero or less, nothing is skipped.
 */
package rk

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class x_2<T>(
    private val skipCounter: Ref.IntRef,
    private val count: Int,
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (skipCounter.element < count) {
            skipCounter.element += 1
            return
        }

        downstream.emit(value)
    }
}
