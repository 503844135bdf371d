/*
 * Wraps a flow collector so that any exception thrown downstream is recorded in a shared reference
 * and then rethrown unchanged to the emitter.
 */
package rk

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class v_2<T>(
    private val downstream: FlowCollector<T>,
    private val onError: Ref.ObjectRef<Throwable>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            // Record the downstream failure before rethrowing it.
            onError.element = e
            throw e
        }
    }
}
