package rk

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class z_2<T>(
    private val skipping: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (value: T) -> Boolean,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Once the predicate has failed, every later value is passed on without checking.
        if (!skipping.element) {
            // Values are dropped while the predicate holds; the first value that fails it is
            // itself emitted.
            if (predicate(value)) {
                return
            }

            skipping.element = true
        }

        downstream.emit(value)
    }
}
