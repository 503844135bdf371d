/*
 * Shares one lazily built connection among every collector of stream events and routes each
 * channel subscription through it. observeEvents adds an Observer to a concurrent set and bumps a
 * counter; the first observer triggers tryReconnecting, which runs connect in that observer's
 * scope and, once connect returns normally, calls subscribe for every registered observer. connect
 * gets a token from streamChatSource and stores a new client; with no internet it suspends until
 * the connection monitor reports true and retries. Closing a flow drops its subscription, and the
 * last one to close submits a final task to the client.
 */
package live.boosty.data.stream.chat

import androidx.appcompat.widget.o0_2
import com.dravotra.commonui.error.FullScreenError
import com.dravotra.core.strings.ResourceString
import com.google.android.exoplayer2.j0_2
import com.squareup.moshi.JsonDataException
import connection.ConnectionMonitor
import failures.fail
import failures.failure
import io.github.centrifugal.centrifuge.DuplicateSubscriptionException
import live.boosty.domain.stream.StreamChatSource
import live.boosty.domain.stream.chat.ChatChannelEvent
import live.boosty.domain.stream.chat.StreamEventsChannel
import live.boosty.domain.stream.chat.ChatStream
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import outcome.Outcome
import settings.AppSettings
import x.s_2
import zc.b_2
import zc.g_2
import zc.h_2
import zc.l_2
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class CentrifugeStreamEventsChannel(
    private val streamChatSource: StreamChatSource,
    private val connectionService: ConnectionMonitor
) : StreamEventsChannel {

    /**
     * Null until a connect call gets a token; each successful connect replaces it.
     */
    private var client: g_2? = null

    private val observers = Collections.newSetFromMap(ConcurrentHashMap<Observer, Boolean>())
    /**
     * Counted apart from the set so that only the zero-to-one and one-to-zero transitions start or
     * end the connection.
     */
    private val observerCount = AtomicInteger()

    private val listener = object : android.support.v4.media.a_2() {
        override fun F(client: g_2, event: j0_2) {
            client.r_3.submit(b_2(client, 0))
            // A true flag in the event starts a new connect attempt.
            val isDisconnectedClient = event.b as Boolean
            if (isDisconnectedClient) {
                tryReconnecting()
            }
        }
    }

    private suspend fun connect() {
        // Only an IOException maps to NoInternet, the one case that retries below; a failed token
        // result and bad JSON both become a general error, which ends connect without a client.
        val result = try {
            when (val outcome = streamChatSource.getToken()) {
                is Outcome.Success -> outcome
                is Outcome.Failure -> Outcome.Failure(FullScreenError.General(ResourceString.Raw("")))
            }
        } catch (e: IOException) {
            Outcome.fail(FullScreenError.NoInternet)
        } catch (e: JsonDataException) {
            el.a_2.a.c(e)
            Outcome.failure(FullScreenError.General(ResourceString.Raw("")))
        }

        if (result is Outcome.Success) {
            val token = result.value as ChatStream.Token
            val client = g_2(
                AppSettings.streamUrl,
                h_2().apply { a = mapOf("Origin" to AppSettings.origin) },
                listener
            )
            client.r_3.submit(s_2(19, client, token.token))
            client.r_3.submit(zc.a_2(client, 0))
            // The client is stored only after both setup tasks are queued, so subscribe never sees
            // a half-prepared one.
            this.client = client
        }
        // Without network, wait until it is back and try again
        if (result is Outcome.Failure && result.error == FullScreenError.NoInternet) {
            // Each NoInternet result adds one more recursive call after the network returns.
            connectionService.observeConnection().first { it }
            connect()
        }
    }

    private fun tryReconnecting() {
        // Runs in the first observer's scope; with no observers a reconnect request is dropped.
        val observer = observers.firstOrNull() ?: return
        observer.scope.launch {
            connect()
        }.invokeOnCompletion { cause: Throwable? ->
            when {
                // A cancelled scope retries with whichever observer is first now.
                cause is CancellationException -> // Cancellation
                    tryReconnecting()
                // Normal completion includes a non-network token failure, where a null client
                // makes subscribe do nothing.
                cause == null -> // Success
                    observers.forEach(::subscribe)
            }
        }
    }

    private fun subscribe(observer: Observer) {
        // Reuses an existing subscription for the channel, else creates one under the same lock; a
        // null client makes this a no-op, so the early call in observeEvents relies on the later
        // resubscribe.
        val subscription = client?.let { current ->
            synchronized(current.k) { current.c(observer.channel) }
        } ?: client?.let { current ->
            val eventListener = ChatLoadingAction(observer)
            synchronized(current.k) {
                if (current.k[observer.channel] != null) throw DuplicateSubscriptionException()
                l_2(current, observer.channel, eventListener).also {
                    current.k[observer.channel] = it
                }
            }
        }
        subscription?.let {
            it.a.r_3.submit(o0_2(14, it))
        }
    }

    override fun unsubscribe(channel: String) {
        // Removes just the first observer for the channel and leaves the counter to the flow's
        // close.
        val observer = observers.find { it.channel == channel }
        val client = client
        if (observer != null) {
            observers.remove(observer)
            if (client != null) {
                synchronized(client.k) {
                    client.c(channel)
                }?.let {
                    client.f(it)
                }
            }
        }
    }

    override fun observeEvents(channel: String): Flow<ChatChannelEvent> = callbackFlow<ChatChannelEvent> {
        val observer = Observer(this, channel)
        observers += observer
        // Only the first observer starts connecting.
        if (observerCount.incrementAndGet() == 1) {
            tryReconnecting()
        }
        subscribe(observer)

        awaitClose {
            val client = client
            observers -= observer
            if (client != null) {
                synchronized(client.k) {
                    client.c(channel)
                }?.let {
                    client.f(it)
                }
            }
            // Only the last closing observer, and only with a client, submits this task.
            if (observerCount.decrementAndGet() == 0 && client != null) {
                client.r_3.submit(b_2(client, 0))
            }
        }
    }

    /**
     * Equality covers scope and channel, so two collections of one channel stay separate set
     * entries.
     */
    data class Observer(
        val scope: ProducerScope<ChatChannelEvent>,
        val channel: String?
    )
}
