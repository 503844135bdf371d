package chat.message

import app.auth.SessionManager
import app.cast2.CastController
import app.config.AppConfig
import app.centrifuge.stream.ChatEvent
import app.centrifuge.stream.ChatSender
import app.centrifuge.stream.ChatState
import app.chat.ChatMessageMapper
import app.chat.points.ChannelPointDelegate
import app.chat.points.executeActionContinuation
import app.chat.effects.ChatStoreEffect
import app.chat.restriction5.CooldownTimerMessage
import app.chat.restriction5.RestrictionSubscriptionTimeMessage
import app.chat.restriction5.RestrictionTimeoutMessage
import app.chat.support.BanInfoHolder
import app.config2.ConfigProvider
import app.data.repository.DataRepository
import app.events2.ChannelEventStore
import app.network.api.BlogStreamApi
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.ChatLimit
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import app.subscription.PriceTier
import chatapi.di.ChatApi
import com.dravotra.core.auth.ResponseUserChannelMessageDto
import com.dravotra.core.strings.ResourceString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import live.sollevel.models.data.ChatDataMapper
import live.sollevel.models.data.ban.BanInfoDto
import live.sollevel.models.data.chat.ChatMessageDto
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import org.json.JSONObject
import result.Result
import ui.dashboard.blog.BlogCallbacks
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

/**
 * Loads the chat of the open blog: its stream info and its message history, the ban state the
 * history reports, and the chat timers. The continuation pieces beside it (LoadMessagesCoroutine,
 * SubscribeFlowsCoroutine, UserChannelMessageCollector, NotNullMapFlow) read its members.
 */
class LoadMessagesDelegate(
    val userManager: SessionManager,
    private val chatApi: ChatApi,
    val streamEventBus: StreamActionProcessor,
    val chatEventBus: ChannelEventStore,
    private val blogChannel: BlogCallbacks,
    private val centrifugeFlow: ChatState,
    val streamEventsChannel: ChatSender,
    val streamPlayerManagerRepository: CastController,
    private val serviceBlogStreamInfo: BlogStreamApi,
    val userChannelMessagesAdapter: JsonAdapter<ResponseUserChannelMessageDto>,
    val dispatchersProvider: ConfigProvider,
    private val cacheProviderDelegate: DataRepository,
    private val chatTimeoutTimerRepository: RestrictionTimeoutMessage,
    private val slowmodeCooldownTimerRepository: CooldownTimerMessage,
    private val banInfoHolder: BanInfoHolder,
    private val subscriptionTimeTimerRepository: RestrictionSubscriptionTimeMessage,
    val featureManager: ConfigValueReader,
    private val channelPoints: ChannelPointDelegate,
) : ChatStoreEffect {

    /**
     * One-shot flag: the first blog whose banner indicator is enabled loads the history, later
     * ones do not.
     */
    var enabled: Boolean = true

    val liveUserMessageHandler = LiveUserMessageHandler()

    /**
     * Handles SubscribeBlog: for each blog the blog channel hands in (a newer blog cancels the
     * work for the previous one), loads its stream info and, while it streams, its banners and
     * its history.
     */
    override suspend fun executeAction(
        context: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatAction, ChatStore.Effect>,
        action: ChatStore.Action,
    ) {
        if (action !is ChatStore.Action.SubscribeBlog) return
        blogChannel.getState().filterIsInstance<Blog>().collectLatest { blog ->
            // The chat keeps the blog it sends to, as LoadMessagesCoroutine does first.
            context.dispatch(ChatAction.UpdateBlog(blog))
            loadStreamInfo(context, blog)
            val stream = blog.stream
            if (stream != null) {
                // The banners (pinned message and prediction) load beside the history.
                context.forward(ChatStore.Action.LoadAction.Load(blog.blogUrl, stream.hasChatPinnedMessage))
                val user = userManager.fetchUser(false)
                val badgesLimit = featureManager.readIntValue(ChatLimit.BadgesLimit.INSTANCE, false)
                loadMessages(context, blog, user?.id, badgesLimit)
                // The stream pane keeps its shimmer over the tabs until the chat has loaded.
                streamEventBus.dispatch(StreamAction.Dismiss.INSTANCE)
                // The live messages follow the loaded history; boxes are requested only on the TV build.
                context.forward(ChatStore.Action.ObserveMessages(blog))
                if (AppConfig.INSTANCE.isTvVersion()) {
                    context.forward(ChatStore.Action.LoadBoxesAction.LoadBoxes(blog.blogUrl))
                }
            }
            // The stream's events (banners, system messages, a follow's stream info reload, sends, PiP) reach
            // the chat until the next blog.
            coroutineScope {
                SubscribeFlowsCoroutine(this@LoadMessagesDelegate, context, blog).subscribeFlows(this)
                if (stream != null) launch { observeUserChannel(context, blog) }
                // As LoadMessagesCoroutine does: the subscribers-only countdown runs for a follower (FREE tier).
                if (stream != null) startChatTimer(this, context, stream.chatSettings, blog, blog.subscriptionKind == PriceTier.FREE)
            }
        }
    }

    /**
     * The user's own channel (its webSocket.channel), one subscription: a "balance.updated" whose data has a numeric cost
     * reloads the points balance (the cost is only a filter); its chat_ban and chat_unban messages reach the live user
     * message handler. Without a signed-in user or web socket nothing is subscribed.
     */
    private suspend fun observeUserChannel(
        context: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatAction, ChatStore.Effect>,
        blog: Blog,
    ) {
        val userWebSocket = userManager.fetchUser(false)?.webSocket ?: return
        val userChannel = streamEventsChannel.sendRequest(userWebSocket.channel, null).onEach { event ->
            val json = (event as? ChatEvent.NewMessageEvent)?.let { runCatching { JSONObject(it.data) }.getOrNull() }
            if (json?.optString("type") == "balance.updated" && json.optJSONObject("data")?.optDouble("cost")?.isNaN() == false) {
                balanceReloadPerformer(context, blog)
            }
        }
        NotNullMapFlow(InstanceFilterFlow(userChannel), this)
            .flowOn(dispatchersProvider.getReporter())
            .collect(UserChannelMessageCollector(this, context, blog))
    }

    /** The balance reload: the chat's channel-points load (balance and pending bonus) for the blog. */
    private suspend fun balanceReloadPerformer(
        store: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatAction, ChatStore.Effect>,
        blog: Blog,
    ) = executeActionContinuation(channelPoints, store, blog)

    /**
     * Loads the blog's chat history. The ban state it reports goes to the store and the ban holder
     * first; the messages then replace the chat (oldest first), and those addressed to [userId] replace the
     * mentions. A failed request shows its error.
     */
    suspend fun loadMessages(
        store: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatAction, ChatStore.Effect>,
        blog: Blog,
        userId: String?,
        badgesLimit: Int,
    ) {
        val result = request { chatApi.getPublicVideoStreamChat(blog.blogUrl) }
        if (result is Result.Failure) {
            store.publish(ChatStore.Effect.ShowError(result.error))
            return
        }
        val response = (result as Result.Success).value
        updateBanInfo(store, response.extra.banInfo, blog)
        // The server hands the newest first; the chat keeps the oldest first, the newest last, by the input
        val history = response.data.asReversed()
        val messages = history.mapNotNull {
            ChatMessageMapper.toMessage(it, shouldShowBadges = true, badgesLimit = badgesLimit, currentUserId = userId)
        }
        val mentions = userId?.let { id ->
            ChatDataMapper.filterMessagesForUser(id, history).filterIsInstance<ChatMessageDto>().mapNotNull {
                ChatMessageMapper.toMessage(it, shouldShowBadges = false, badgesLimit = badgesLimit, currentUserId = id)
            }
        } ?: emptyList()
        store.dispatch(ChatAction.UpdateMessages(ArrayList(messages), mentions))
    }

    /**
     * Loads the blog's stream info; its chat settings and moderator flag reach the store. A failed
     * request shows its error.
     */
    suspend fun loadStreamInfo(
        store: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatAction, ChatStore.Effect>,
        blog: Blog,
    ) {
        when (val result = request { serviceBlogStreamInfo.getStreamInfo(blog.blogUrl) }) {
            is Result.Success -> store.dispatch(ChatAction.UpdateStreamInfo(result.value))
            is Result.Failure -> store.publish(ChatStore.Effect.ShowError(result.error))
        }
    }

    /**
     * Starts the subscribers-only countdown of the blog when [shouldStartTimer] and its chat
     * admits subscribers only after a remaining time; the restriction delegates read the timer.
     */
    fun startChatTimer(
        scope: CoroutineScope,
        store: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatAction, ChatStore.Effect>,
        chatSettings: Stream.ChatSettings?,
        blog: Blog,
        shouldStartTimer: Boolean,
    ) {
        if (!shouldStartTimer || chatSettings == null) return
        if (chatSettings.allowAccess != Stream.ChatSettings.AccessLevel.SUBSCRIBERS) return
        val remainingTime = chatSettings.remainingTime ?: return
        if (remainingTime <= 0 || subscriptionTimeTimerRepository.isTimerActive(blog.blogUrl)) return
        subscriptionTimeTimerRepository.startTimer(blog.blogUrl, LocalDateTime.now().plus(remainingTime, ChronoUnit.SECONDS))
    }

    /**
     * The ban replaces the held one (null clears it) and reaches the store; a ban with a remaining
     * time runs the timeout timer, any other state stops it.
     */
    private suspend fun updateBanInfo(
        store: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatAction, ChatStore.Effect>,
        banInfo: BanInfoDto?,
        blog: Blog,
    ) {
        banInfoHolder.banInfo = banInfo
        store.dispatch(ChatAction.UpdateBanInfo(banInfo))
        val remainingTime = banInfo?.remainingTime
        if (remainingTime != null && remainingTime > 0) {
            chatTimeoutTimerRepository.startTimer(blog.blogUrl, LocalDateTime.now().plus(remainingTime, ChronoUnit.SECONDS))
        } else {
            chatTimeoutTimerRepository.stopTimer(blog.blogUrl)
        }
    }

    /** Request failures become the message the user sees. */
    private suspend fun <T> request(call: suspend () -> Result<T, *>): Result<T, ResourceString> =
        try {
            when (val response = call()) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (ex: JsonDataException) {
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (ex: SocketTimeoutException) {
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (ex: IOException) {
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }

    /**
     * Applies the ban and unban messages of the user's own channel.
     */
    inner class LiveUserMessageHandler {

        suspend fun handleUserChannelMessage(
            store: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatAction, ChatStore.Effect>,
            userChannelMessage: ResponseUserChannelMessageDto,
            blog: Blog,
        ) {
            when (userChannelMessage.type) {
                ResponseUserChannelMessageDto.Type.CHAT_BAN.getKey() -> updateBanInfo(
                    store,
                    BanInfoDto(
                        userChannelMessage.isPermanent,
                        userChannelMessage.isTemporary,
                        userChannelMessage.isByStream,
                        userChannelMessage.remainingTime,
                    ),
                    blog,
                )

                ResponseUserChannelMessageDto.Type.CHAT_UNBAN.getKey() -> updateBanInfo(store, null, blog)
            }
        }
    }
}
