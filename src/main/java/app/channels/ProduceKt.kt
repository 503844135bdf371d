// ProducerCoroutine is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channels

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends the producer until its channel is closed or the coroutine is cancelled, then runs block
 * in either case.
 */
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // ProducerCoroutine is both the scope and the Job, so this passes only when called directly
    // inside the producer coroutine, not from a child.
    check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                // The close handler resumes the suspended wait; only one invokeOnClose handler may
                // be registered per channel.
                cont.resume(Unit)
            }
        }
    } finally {
        // In finally, so cleanup also runs when the wait is cancelled.
        block()
    }
}

/**
 * Launches block as a producer and returns the coroutine itself, which doubles as the
 * ReceiveChannel.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    // Capacity 0 gives a rendezvous channel, so each send suspends until a receiver takes it.
    val channel = Channel<E>(capacity, BufferOverflow.SUSPEND)
    // Merges the scope's context with context.
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    // DEFAULT start schedules block right away, with the coroutine as its ProducerScope receiver.
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine
}
