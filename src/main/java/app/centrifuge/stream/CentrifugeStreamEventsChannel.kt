package app.centrifuge.stream

import result.Result
import network.ApiException
import app.network.api.CentrifugeApi
import connectivity.ConnectionMonitor
import com.dravotra.core.strings.ResourceString
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.data.centrifuge.Token
import streamstate.live.LiveStreamState

/**
 * Канал событий трансляции Центрифуги.
 */
internal class CentrifugeStreamEventsChannel(private val serviceTokens: CentrifugeApi,
                                             private val connectionService: ConnectionMonitor,
                                             private val dispatchers: LiveStreamState) : ChatSender {
  // Соединение.
  private var connection: mg.f_2? = null

  // Список подключеных каналов.
  private val observers = Collections.newSetFromMap<Observer>(ConcurrentHashMap())
  internal val retryCount = AtomicInteger()
  // Слушатель соединения.
  private val listener = ChatConnectionListener(this)

  /**
   * Переподключает первый канал слушателя сообщений.
   */
  internal fun restartFirstObserver() {
    // Reconnects through the first observer's scope. If that job ends with an error or is
    // cancelled, it tries again with whichever observer is first then. With no observers, nothing
    // happens.
    observers.firstOrNull()?.scope?.launch { connect() }?.invokeOnCompletion {
      if (it != null) {
        restartFirstObserver()
      }
    }
  }

  /**
   * Подключает слушатель событий сообщений [observer].
   */
  internal fun subscribeObserver(observer: Observer) {
    // A local copy keeps the null check and its use on the same connection.
    val connection = connection

    // Сначала ищем уже существующую подписку на канал.
    val subscription: mg.v_2? = connection?.let { synchronized(it.i) { it.h(observer.channel) } }
      ?: connection?.run {
        // No subscription exists yet, so one is created. The token and SubscriptionTokenProvider
        // are set only when the observer has a token.
        val token = observer.token
        if (token == null) {
          j(observer.channel, mg.x_2(), MessageEventListener(observer))
        } else {
          j(observer.channel, mg.x_2().apply {
            a = token
            b = SubscriptionTokenProvider(this@CentrifugeStreamEventsChannel)
          }, MessageEventListener(observer))
        }
      }

    // With no connection, nothing is subscribed here.
    subscription?.let { it.a.l.submit(mg.s_2(it, 1)) }
  }

  override fun sendMessage(channel: String) {
    val observers = observers
    val observer = observers.firstOrNull { it.channel == channel }
    val connection = connection

    if (observer != null) {
      observers.remove(observer)

      if (connection != null) {
        // The lookup takes the same lock as subscribeObserver.
        val subscription: mg.v_2? = synchronized(connection.i) { connection.h(channel) }

        if (subscription != null) {
          connection.l(subscription)
        }
      }
    }
  }

  override fun sendRequest(channel: String, token: String?): Flow<ChatEvent> =
    callbackFlow {
      val observer = Observer(this, channel, token)
      observers.add(observer)
      // The first request opens the connection. Later requests subscribe on the existing one.
      if (connection == null) {
        connect()
      } else {
        subscribeObserver(observer)
      }
      // Closing the flow removes the observer and drops its channel subscription.
      awaitClose { sendMessage(channel) }
    }

  /* Подключение */

  /**
   * Подключение к Центрифуге.
   */
  suspend fun connect() {
    val response: Result<Token, FullScreenError> =
      try {
        when (val result = serviceTokens.connectWebSocket()) {
          is Result.Success -> result
          is Result.Failure -> {
            val error = result.error
            // HasNoAccess passes through unchanged. Any other failure becomes General with empty
            // text.
            Result.Failure(
              if (error is FullScreenError.HasNoAccess) {
                error
              } else {
                FullScreenError.General(ResourceString.Raw(""))
              }
            )
          }
        }
      } catch (ioException: IOException) {
        m80.a_2.a.c(ioException)

        Result.Failure(FullScreenError.NoInternet)
      } catch (apiException: ApiException) {
        m80.a_2.a.c(apiException)

        Result.Failure(FullScreenError.General(ResourceString.Raw("")))
      }

    when (response) {
      is Result.Success -> {
        val token = response.value
        val url = dispatchers.getWebSocketUrl()
        val origin = dispatchers.getOrigin()

        val options = mg.k_2()
        options.b = mapOf("Origin" to origin)
        options.a = ConnectionTokenProvider(this)
        val client = mg.f_2(url, options, listener)
        val executor = client.l
        executor.submit(h2.g1_2(client, 12, token.token))
        executor.submit(mg.a_2(client, 2))
        connection = client
      }
      is Result.Failure -> {
        // Only NoInternet retries: it waits for the first true from connectionState, then calls
        // connect again. Other failures leave connection unchanged.
        if (response.error == FullScreenError.NoInternet) {
          // Переподключаемся после подключения к интернету
          connectionService.connectionState.first { it }
          connect()
        }
      }
    }
  }

  /* Вспомогательные классы */

  /**
   * Слушатель событий сообщений канала.
   *
   * @property scope      Скоуп, в который эмитятся события.
   * @property channel    Название канала.
   * @property token      Токен канала.
   */
  data class Observer(val scope: ProducerScope<ChatEvent>,
                      val channel: String,
                      val token: String?)
}
