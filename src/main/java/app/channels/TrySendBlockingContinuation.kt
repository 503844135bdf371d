/*
 * Sends an element from non-suspending code by blocking the current thread, reporting failure as a
 * closed result.
 */
package app.channels

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking

@OptIn(InternalCoroutinesApi::class)
fun <E> SendChannel<E>.trySendBlocking(element: E): ChannelResult<Unit> =
    runBlocking {
        // runCatching catches every exception thrown by send, whose cause then becomes the closed
        // result's cause.
        val result = runCatching { send(element) }
        if (result.isSuccess) ChannelResult.success(Unit)
        else ChannelResult.closed(result.exceptionOrNull())
    }
