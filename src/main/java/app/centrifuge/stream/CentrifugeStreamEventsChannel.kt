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
import io.github.centrifugal.centrifuge.Client
import io.github.centrifugal.centrifuge.Options
import io.github.centrifugal.centrifuge.Subscription
import io.github.centrifugal.centrifuge.SubscriptionOptions
import logging.ErrorLogger

/**
 * Канал событий трансляции Центрифуги.
 */
internal class CentrifugeStreamEventsChannel(internal val serviceTokens: CentrifugeApi,
                                             private val connectionService: ConnectionMonitor,
                                             private val dispatchers: LiveStreamState) : ChatSender {
  // Соединение.
  // Volatile: a request on one thread must see the connection that connect() set on another.
  @Volatile
  private var connection: Client? = null

  /** Set while [connect] runs, so requests made meanwhile wait for its connection instead of opening another. */
  private val connecting = java.util.concurrent.atomic.AtomicBoolean()

  // Список подключеных каналов.
  private val observers = Collections.newSetFromMap<Observer>(ConcurrentHashMap())
  internal val retryCount = AtomicInteger()
  // Слушатель соединения.
  private val listener = ChatConnectionListener(this)

  /**
   * Переподключает первый канал слушателя сообщений.
   */
  fun restartFirstObserver() {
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
  // Synchronized: connect() and a request made meanwhile may subscribe the same channel at once, and the
  // client throws on a second newSubscription for one channel.
  @Synchronized
  internal fun subscribeObserver(observer: Observer) {
    // A local copy keeps the null check and its use on the same connection.
    val connection = connection

    // Сначала ищем уже существующую подписку на канал.
    val subscription: Subscription? = connection?.getSubscription(observer.channel)
      ?: connection?.run {
        // No subscription exists yet, so one is created. The token and SubscriptionTokenProvider
        // are set only when the observer has a token.
        val token = observer.token
        if (token == null) {
          newSubscription(observer.channel, SubscriptionOptions(), MessageEventListener(observer))
        } else {
          newSubscription(observer.channel, SubscriptionOptions().apply {
            this.token = token
            tokenGetter = ChatReconnectController(this@CentrifugeStreamEventsChannel)
          }, MessageEventListener(observer))
        }
      }

    // With no connection, nothing is subscribed here.
    subscription?.subscribe()
  }

  override fun sendMessage(channel: String) {
    val observers = observers
    val observer = observers.firstOrNull { it.channel == channel }
    val connection = connection

    if (observer != null) {
      observers.remove(observer)

      if (connection != null) {
        // The lookup takes the same lock as subscribeObserver.
        val subscription: Subscription? = connection.getSubscription(channel)

        if (subscription != null) {
          connection.removeSubscription(subscription)
        }
      }
    }
  }

  override fun sendRequest(channel: String, token: String?): Flow<ChatEvent> =
    callbackFlow {
      val observer = Observer(this, channel, token)
      observers.add(observer)
      // The first request opens the connection. Later requests subscribe on the existing one, or
      // on the one being opened once it is open.
      if (connection == null && connecting.compareAndSet(false, true)) {
        try { connect() } finally { connecting.set(false) }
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
        ErrorLogger.logError(ioException)

        Result.Failure(FullScreenError.NoInternet)
      } catch (apiException: ApiException) {
        ErrorLogger.logError(apiException)

        Result.Failure(FullScreenError.General(ResourceString.Raw("")))
      }

    when (response) {
      is Result.Success -> {
        val token = response.value
        val url = dispatchers.getWebSocketUrl()
        val origin = dispatchers.getOrigin()

        val options = Options()
        options.headers = mapOf("Origin" to origin)
        options.tokenGetter = ChatMessageHandler(this)
        val client = Client(url, options, listener)
        client.setToken(token.token)
        client.connect()
        connection = client
        // The channels asked for before the connection existed are subscribed on it now.
        observers.forEach { subscribeObserver(it) }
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
                      val token: String?) {
    fun send(event: ChatEvent) {
      scope.trySend(event)
    }
  }
}
