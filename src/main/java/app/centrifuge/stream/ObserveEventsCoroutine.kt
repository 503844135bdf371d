/*
 * Registers a producer as an observer of a channel and keeps it registered until the flow closes.
 * retryCount counts live observers: the first one triggers restartFirstObserver, and when the last
 * one closes a CallbackTask is submitted to the client's executor.
 */
package app.centrifuge.stream

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import task.CallbackTask

internal suspend fun <Data> ProducerScope<Data>.observeEvents(
    channel: String,
    id: String,
    centrifugeStreamChannel: CentrifugeStreamChannel,
) {
    val observer = CentrifugeStreamChannel.Observer(
        events = this,
        channel = channel,
        id = id,
    )
    centrifugeStreamChannel.observers += observer
    if (centrifugeStreamChannel.retryCount.incrementAndGet() == 1) {
        centrifugeStreamChannel.restartFirstObserver()
    }
    centrifugeStreamChannel.subscribeObserver(observer)
    awaitClose {
        val centrifuge = centrifugeStreamChannel.client
        centrifugeStreamChannel.observers -= observer
        // The subscription lookup runs under the client lock; with no client a throwaway lock is
        // used and nothing is unsubscribed.
        synchronized(centrifuge?.lock ?: Any()) {
            centrifuge?.findSubscription(channel)
        }?.also { subscription ->
            centrifuge?.unsubscribe(subscription)
        }
        if (centrifugeStreamChannel.retryCount.decrementAndGet() == 0) {
            centrifuge?.let {
                it.executor.submit(CallbackTask(it, 1))
            }
        }
    }
}
