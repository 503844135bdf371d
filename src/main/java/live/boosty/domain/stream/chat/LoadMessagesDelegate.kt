/*
 * Drives the chat screen's data loading after a Start navigation: for each blog emitted by the
 * blog channel it fetches stream info, the pinned message and the chat history, then keeps
 * observing. Fetched and live messages are written into the local cache DAOs, and the store
 * receives message lists only by observing that cache through getMessages. Stream info can start a
 * subscriber-delay countdown and ban info starts or stops a timeout countdown, each keyed by the
 * blog id, and their values reach the store as actions. Shared state is two stored jobs, each
 * cancelled before it is replaced, and the isFirstLoad flag, which lets only the first successful
 * fetch replace the cached chat.
 */
package live.boosty.domain.stream.chat

import com.dravotra.core.auth.ResponseUserChannelMessageDto
import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.coroutines.DispatchersProvider
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException

import flags.ChatFlagSource

import live.sollevel.models.data.ChatStream
import founder.service.api.catalog.PinnedMessageApi
import live.sollevel.models.data.ban.BanInfoDto
import founder.service.api.catalog.dto.ResponseChatCentrifuge
import founder.service.api.catalog.dto.ResponseChatCentrifuge.ResponseChatMessageDto
import founder.service.api.catalog.dto.ResponseChatCentrifuge.ResponseFixedMessage

import java.io.IOException
import java.net.SocketTimeoutException
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import live.boosty.data.dashboard.mapChatSettings
import live.boosty.data.db.cache.CacheProvider
import live.boosty.data.stream.chat.ChatMessagesDao
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream
import live.boosty.domain.stream.BlogChannel
import live.boosty.domain.stream.ChatBanInfoRepository
import live.boosty.domain.stream.QuaviLiaSubscribeKindTimerRepository
import live.boosty.domain.stream.QuaviLiaTimeoutTimerRepository
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.StreamEventBus
import live.boosty.domain.stream.chat.delegates.ChatDelegate
import live.boosty.presentation.stream.pelreza.chat.ChatArgs
import live.vkplay.app.R

import logging.ErrorLogger
import result.Result as ApiResult
import pip.PipManagerRepository
import sorting.ChatMessageOrder
import streaminfo.BlogStreamInfoApi

/**
 * Reacts only to ChatStore.Navigation.Start; the cast in execute means any action routed here that
 * is not a Navigation throws ClassCastException, while other navigations are ignored.
 */
class LoadMessagesDelegate(
    private val chatArgs: ChatArgs,
    private val userManager: UserManager,
    private val serviceChat: ChatStream,
    private val pinnedMessage: PinnedMessageApi,
    private val fixedMessagesAdapter: JsonAdapter<ResponseFixedMessage>,
    private val adapter: JsonAdapter<List<ChatStream.ChatTextBlockDto>>,
    private val streamEventBus: StreamEventBus,
    private val blogChannel: BlogChannel,
    private val streamEventsChannel: StreamEventsChannel,
    private val pipManagerRepository: PipManagerRepository,
    private val serviceBlogStreamInfo: BlogStreamInfoApi,
    private val messagesAdapter: JsonAdapter<ResponseChatMessageDto>,
    private val userChannelMessagesAdapter: JsonAdapter<ResponseUserChannelMessageDto>,

    private val dispatchersProvider: DispatchersProvider,
    private val cacheProvider: CacheProvider,
    private val quaviLiaTimeoutTimerRepository: QuaviLiaTimeoutTimerRepository,
    private val chatBanInfoRepository: ChatBanInfoRepository,
    private val quaviLiaSubscribeKindTimerRepository: QuaviLiaSubscribeKindTimerRepository,
    private val smileAnimationEnabledStatusRepository: ChatFlagSource,
) : ChatDelegate {
    /**
     * As an inner class it reaches the outer DAOs, adapter, repositories and updateBanInfo
     * directly, mapping live payloads onto the same cache and pinned-message actions.
     */
    private val liveMessageHandler = LiveMessageHandler()
    /**
     * Holds the single subscriber-timer collector, so repeated stream-info loads do not stack
     * dispatches.
     */
    private var chatTimerJob: Job? = null
    /**
     * Holds the current cache observer, which is replaced on every blocked-authors emission so the
     * query reflects the latest blocked list.
     */
    private var messagesJob: Job? = null
    /**
     * True until the first successful chat fetch is stored; later fetches go through
     * insertInitialMessages instead of replacing the cache.
     */
    private var isFirstLoad = true

    override suspend fun execute(
        executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        action: Any
    ) {
        executeAction(action as ChatStore.Navigation, executor)
    }

    private fun getMessages(
        executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        chatId: String?,
        blockedAuthors: List<*>,
        blog: Blog
    ) {
        // Each blocked-authors emission calls this again, so without the cancel, observers with
        // stale filters would keep dispatching MessagesChanged.
        messagesJob?.cancel()
        // Launched in the executor's scope rather than the caller's, so the observer outlives the
        // calling coroutine and ends only when cancelled or when that scope ends.
        messagesJob = executor.scope.launch {
            // The query is filtered by blog id, the blocked list and the user id, and each emitted
            // list replaces the store's messages.
            cacheProvider.chatMessagesDao()
                .observeMessages(blog.id, blockedAuthors, chatId)
                .collect { messages ->
                    executor.dispatch(ChatEffect.ChatStoreAction.MessagesChanged(messages))
                }
        }
    }

    private suspend fun loadMessages(
        executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        blog: Blog
    ) {
        // A null user means an anonymous viewer; the same id is later passed to the mention DAO
        // and to the message query.
        val chatId = userManager.getUser(false)?.id
        val isAuthorized = chatId != null
        executor.dispatch(ChatEffect.ChatStoreAction.AuthorBlockedChanged(isAuthorized))
        if (isAuthorized) {
            // Forwarded only when logged in, so the Authorized handling never runs for anonymous
            // viewers.
            executor.forward(ChatStore.Navigation.Auth.Authorized)
        }
        // The fetch completes before observation starts, so the first cache state seen already
        // holds fetched messages; observeBlockedAuthors returns right after launching its
        // collector.
        loadInitialMessages(executor, blog, chatId)
        observeBlockedAuthors(executor, blog, chatId)
        // Suspends while this blog is current. Every bus event other than Reload triggers a
        // refetch, and collectLatest cancels an in-flight refetch when a newer event arrives.
        // Reload is emitted by loadInitialMessages itself, so filtering it out keeps a refetch
        // from triggering another.
        streamEventBus.events
            .filter { event -> event != StreamEvent.Reload }
            .onStart { }
            .collectLatest {
                loadInitialMessages(executor, blog, chatId)
            }
    }

    private suspend fun loadPinnedMessage(
        executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>
    ) {
        try {
            // Looked up by the blog URL from the navigation args, not by the emitted blog.
            val response = pinnedMessage.getPinnedMessage(chatArgs.blogUrl)
            if (response is ApiResult.Success) {
                executor.dispatch(ChatEffect.ChatStoreAction.Pinned.Update(response.value.data.message))
            }
            // A not_found code means there is no pinned message, so it publishes nothing; any
            // other failure code shows the generic unknown error.
            if (response is ApiResult.Failure && response.error.code != "not_found") {
                executor.publish(
                    ChatStore.Effect.ShowError(
                    ResourceString.Res(R.string.common_error_unknown)
                ))
            }
        } catch (throwable: JsonDataException) {
            // A JsonDataException is not an IOException, so it needs its own branch; it is logged
            // and shown as a generic error.
            ErrorLogger.log(throwable)
            executor.publish(
                ChatStore.Effect.ShowError(
                ResourceString.Res(R.string.common_error_unknown)
            ))
        } catch (throwable: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so it must stay before that
            // branch or timeouts would show the connection message.
            executor.publish(
                ChatStore.Effect.ShowError(
                ResourceString.Res(R.string.common_error_timeout)
            ))
        } catch (throwable: IOException) {
            executor.publish(
                ChatStore.Effect.ShowError(
                ResourceString.Res(R.string.common_error_network_connection)
            ))
        }
    }

    private suspend fun loadStreamInfo(
        chatId: Long,
        executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        scope: CoroutineScope,
        isAuthorized: Boolean
    ) {
        // Collapses every outcome into one result. Server failures lose their detail and become
        // the unknown-error string, and exceptions map to the timeout, network or unknown message.
        val result = try {
            when (val response = serviceBlogStreamInfo.getStreamInfo(chatArgs.blogUrl)) {
                is ApiResult.Success -> ApiResult.Success(response.value)
                is ApiResult.Failure -> ApiResult.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (throwable: JsonDataException) {
            ErrorLogger.log(throwable)
            ApiResult.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (throwable: SocketTimeoutException) {
            ApiResult.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (throwable: IOException) {
            ApiResult.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
        if (result is ApiResult.Success) {
            val dto = result.value
            // The timer starts before the info is dispatched and uses the settings mapped from the
            // DTO; the blog id arrives here as chatId.
            startChatTimer(scope, executor, mapChatSettings(dto.chatSettings), chatId, isAuthorized)
            executor.dispatch(ChatEffect.ChatStoreAction.StreamInfoLoaded(dto))
        }
        if (result is ApiResult.Failure) {
            executor.publish(ChatStore.Effect.ShowError(result.error))
        }
    }

    private suspend fun executeAction(
        action: ChatStore.Navigation,
        executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>
    ) {
        // The collection below suspends until the blog flow completes, so this call does not
        // return while blogs keep arriving.
        if (action !is ChatStore.Navigation.Start) return
        // The user is read once per Start, so isAuthorized for stream info reflects the login
        // state at Start, while loadMessages re-reads the user for each blog.
        val user = userManager.getUser(false)
        // A new blog cancels the whole coroutineScope of the previous one, including its event-bus
        // collection. Jobs launched in executor.scope are not its children; the message and timer
        // observers are replaced through their stored jobs instead.
        blogChannel.observe().collectLatest { blog ->
            coroutineScope {
                // The steps run in sequence, and loadMessages does not return while this blog is
                // current.
                loadStreamInfo(blog.id, executor, this, user != null)
                loadPinnedMessage(executor)
                loadMessages(executor, blog)
            }
        }
    }

    /**
     * Merges a refetch into the cache in NEWEST_DESCENDING order with a trailing 0L argument,
     * without the placeholder and without replaceMessages.
     */
    private suspend fun insertInitialMessages(list: List<ChatStream.ChatMessageDto>, blog: Blog) {
        cacheProvider.chatMessagesDao().insertMessages(
            list,
            adapter,
            blog.id,
            ChatMessagesDao.Ordering.NEWEST_DESCENDING,
            0L
        )
    }

    private suspend fun insertResultFirstLoadMessages(list: List<ChatStream.ChatMessageDto>, blog: Blog) {
        // The flag flips before the write, so if replaceMessages throws, later loads still take
        // the insertInitialMessages path.
        isFirstLoad = false
        val dao = cacheProvider.chatMessagesDao()
        // The first load replaces the cached chat and ends it with an online or offline placeholder
        val finalListWithPlaceHolder = list + listOf(
            placeholderMessage(
                if (blog.stream?.isOnline == true) {
                    // A blog without a stream counts as offline, because the null-safe check only
                    // matches true.
                    ChatStream.MessageResStringIs.ONLINE_PLACEHOLDER
                } else {
                    ChatStream.MessageResStringIs.OFFLINE_PLACEHOLDER
                }
            )
        )
        // replaceMessages is used only here; every later fetch and live message goes through an
        // insert call.
        dao.replaceMessages(finalListWithPlaceHolder, adapter, blog.id)
    }

    @Suppress("DuplicatedCode")
    private suspend fun loadInitialMessages(
        executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        blog: Blog,
        chatId: String?
    ) {
        val result = try {
            val response = serviceChat.getChat(chatArgs.blogUrl)
            if (response is ApiResult.Success) {
                val dto = response.value
                // Ban info is applied before the messages are written, and the repository is
                // updated even when the ban info is null.
                updateBanInfo(executor, dto.info.banInfo, blog)
                // Sorted with the shared comparator before caching, while the mentions DAO below
                // receives the unsorted server list.
                val mapList = dto.messages.sortedWith(ChatMessageOrder.comparator())
                if (isFirstLoad) insertResultFirstLoadMessages(mapList, blog) else insertInitialMessages(mapList, blog)
                cacheProvider.mentionMessagesDao().insertMessages(
                    dto.messages,
                    adapter,
                    blog.id,
                    chatId,
                )
                // Reload is emitted after every stored success and again on any failure below;
                // loadMessages ignores it, so it only informs other listeners of the bus.
                streamEventBus.emit(StreamEvent.Reload)
            }
            // Re-derives the result from the same response: success keeps the DTO, and a server
            // failure becomes the unknown-error string.
            when (response) {
                is ApiResult.Success -> ApiResult.Success(response.value)
                is ApiResult.Failure -> ApiResult.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (throwable: JsonDataException) {
            ErrorLogger.log(throwable)
            ApiResult.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (throwable: SocketTimeoutException) {
            ApiResult.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (throwable: IOException) {
            ApiResult.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
        if (result is ApiResult.Failure) {
            streamEventBus.emit(StreamEvent.Reload)
            executor.publish(ChatStore.Effect.ShowError(result.error))
        }
    }

    private suspend fun observeBlockedAuthors(
        executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        blog: Blog,
        chatId: String?
    ) {
        // With no stream the empty flow completes at once, so getMessages is never called and no
        // message observer is started for this blog.
        val initializationBlockedAuthors = if (blog.stream == null) {
            emptyFlow()
        } else {
            cacheProvider.blockedAuthorDao().observeBlockedAuthors(blog.stream.id)
        }

        // Launched in executor.scope and not stored, so the caller returns immediately; each
        // emitted list restarts the message observer through getMessages.
        executor.scope.launch {
            initializationBlockedAuthors.collect { blockedAuthors ->
                getMessages(executor, chatId, blockedAuthors, blog)
            }
        }
    }

    private fun startChatTimer(
        scope: CoroutineScope,
        executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        settings: Stream.ChatSettings?,
        chatId: Long,
        isAuthorized: Boolean
    ) {
        // Subscriber-only mode needs both isOpen == false and SUBSCRIBERS access. For example,
        // isOpen false with SUBSCRIBERS gives true, while a null isOpen or null settings give
        // false.
        val forSubscribers =
            settings?.let {
                it.isOpen == false && it.allowAccess == Stream.ChatSettings.AllowAccess.SUBSCRIBERS
            } ?: false
        // Read as a number of seconds when it is added to the current time below.
        val time = settings?.subscribersDelay

        // The countdown starts only for logged-in non-owners in subscriber-only mode with a delay.
        // For example, subscribersDelay 60 sets the end time to now plus 60 seconds for this id.
        if (isAuthorized) {
            if (forSubscribers && time != null) {
                val until = LocalDateTime.now().plus(time, ChronoUnit.SECONDS)
                if (!chatArgs.isOwner) quaviLiaSubscribeKindTimerRepository.start(until, chatId)
            }
        }
        // The observer is restarted whatever the login or mode, so anonymous users and owners
        // still receive any values the repository emits for this id, tagged with isAuthorized.
        chatTimerJob?.cancel()
        chatTimerJob = executor.scope.launch {
            quaviLiaSubscribeKindTimerRepository.observe(chatId).collectLatest { secondsLeft ->
                executor.dispatch(ChatEffect.ChatStoreAction.SubscribeTimerChanged(secondsLeft, isAuthorized))
            }
        }
    }

    private suspend fun updateBanInfo(
        executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        dto: BanInfoDto?,
        blog: Blog
    ) {
        // Overwritten even with null, so a fetch without ban info clears a previously stored ban.
        chatBanInfoRepository.banInfo = dto
        val duration = dto?.duration

        // A non-null duration is added as seconds to the current time. For example, 300 sets the
        // end 300 seconds from now, keyed by blog id. Without a duration the timer is stopped.
        if (duration != null) {
            val until = LocalDateTime.now().plus(duration, ChronoUnit.SECONDS)
            quaviLiaTimeoutTimerRepository.start(until, blog.id)
        } else {
            quaviLiaTimeoutTimerRepository.stop(blog.id)
        }

        // The store receives the ban info, possibly null, whether or not the ban is active.
        executor.dispatch(ChatEffect.ChatStoreAction.Complete(dto))

        // When activeBan() yields null the method stops here; otherwise it closes open UI, clears
        // the input and marks the user banned, in that order.
        if (dto?.activeBan() == null) return
        executor.publish(ChatStore.Effect.CloseEffect)
        executor.dispatch(ChatEffect.ChatStoreAction.Input.Clear())
        executor.dispatch(ChatEffect.ChatStoreAction.Banned)
    }

    private inner class LiveMessageHandler {

        suspend fun handleChatMessage(
            list: List<ResponseChatCentrifuge>,
            executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
            blog: Blog
        ) {
            // Grouping lets each kind be handled once per batch. Keys are matched against both
            // ResponseChatMessageDto and ResponseFixedMessage type keys, unmatched types are
            // skipped, and each cast assumes the key belongs to that DTO class.
            val mapByNews = list.groupBy { message -> message.type }
            mapByNews.forEach { (key, value) ->
                when (key) {
                    ResponseChatMessageDto.Type.MESSAGE.key -> {
                        val newMessages = value
                            .mapNotNullTo(ArrayList<ChatStream.ChatMessageDto>()) { (it as ResponseChatMessageDto).message }
                        handleMessage(newMessages, blog)
                    }

                    ResponseChatMessageDto.Type.CLEAN_CHAT_MESSAGES.key -> {
                        // Collects authorId values, which handleCleanChatMessage resolves through
                        // the author table before deleting.
                        val clearedChatMessageIds = value
                            .mapNotNullTo(ArrayList<String>()) { (it as ResponseChatMessageDto).authorId }
                        handleCleanChatMessage(clearedChatMessageIds, blog)
                    }

                    ResponseChatMessageDto.Type.DELETE_MESSAGE.key -> {
                        val deletedChatMessageIds = value
                            .mapNotNullTo(ArrayList<String>()) { (it as ResponseChatMessageDto).messageId }
                        handleDeleteMessage(deletedChatMessageIds, blog)
                    }

                    ResponseFixedMessage.Type.EDIT.key,
                    ResponseFixedMessage.Type.PIN.key -> {
                        // Only the first non-null message in the batch is used; if there is none,
                        // null is dispatched as the update.
                        val pinnedMessage = value
                            .mapNotNull { (it as ResponseFixedMessage).message }
                            .firstOrNull()
                        executor.dispatch(ChatEffect.ChatStoreAction.Pinned.Update(pinnedMessage))
                    }

                    ResponseFixedMessage.Type.REACTION.key -> {
                        // As with pins, only the first non-null reactions value counts, and null
                        // is dispatched when the batch has none.
                        val tags = value.mapNotNull { (it as ResponseFixedMessage).reactions }.firstOrNull()
                        executor.dispatch(ChatEffect.ChatStoreAction.Pinned.Reactions(tags))
                    }

                    ResponseFixedMessage.Type.UNPIN.key -> {
                        // Unpin carries no payload, so the whole group collapses into one action.
                        executor.dispatch(ChatEffect.ChatStoreAction.Pinned.Unpin)
                    }
                }
            }
        }

        suspend fun handleDeleteMessage(
            deletedChatMessageIds: ArrayList<String>,
            blog: Blog
        ) {
            // Removed from both the chat cache and the mentions cache so that neither list keeps
            // the message.
            cacheProvider.chatMessagesDao().deleteByIds(blog.id, deletedChatMessageIds)
            cacheProvider.mentionMessagesDao().deleteByIds(blog.id, deletedChatMessageIds)
        }

        suspend fun handleCleanChatMessage(
            clearedChatMessageIds: ArrayList<String>,
            blog: Blog
        ) {
            // Only ids found in the author table are used, so an id with no cached author deletes
            // nothing.
            val authorIds = cacheProvider.authorDao().getAuthors(clearedChatMessageIds).map { it.id }
            cacheProvider.chatMessagesDao().deleteByAuthors(blog.id, authorIds)
            cacheProvider.mentionMessagesDao().deleteByAuthors(blog.id, authorIds)
        }

        suspend fun handleMessage(
            newMessages: ArrayList<ChatStream.ChatMessageDto>,
            blog: Blog
        ) {
            // Empty batches skip both DAO writes.
            if (newMessages.isEmpty()) return
            val db = cacheProvider.chatMessagesDao()
            // Live messages use NEWEST_ASCENDING, unlike the NEWEST_DESCENDING order used for
            // fetched lists.
            db.insertMessages(
                newMessages,
                adapter,
                blog.id,
                ChatMessagesDao.Ordering.NEWEST_ASCENDING
            )
            val dbMentions = cacheProvider.mentionMessagesDao()
            // The user id is re-read for each batch, so mention handling follows the current
            // login.
            dbMentions.insertLiveMessages(
                newMessages,
                adapter,
                blog.id,
                ChatMessagesDao.Ordering.NEWEST_ASCENDING,
                userManager.getUser(false)?.id
            )
        }

        suspend fun handleUserChannelMessage(
            executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
            userChannelMessage: ResponseUserChannelMessageDto,

            blog: Blog
        ) {
            when (userChannelMessage.type) {
                ResponseUserChannelMessageDto.Type.CHAT_BAN.key -> {
                    // Reuses updateBanInfo, so a live ban sets the repository, starts the timer
                    // and closes the UI the same way a fetched ban does.
                    val dto = BanInfoDto(
                        userChannelMessage.reason,
                        userChannelMessage.createdAt,
                        userChannelMessage.duration,
                        userChannelMessage.permanent
                    )
                    updateBanInfo(executor, dto, blog)
                }

                ResponseUserChannelMessageDto.Type.CHAT_UNBAN.key -> {
                    // Does what updateBanInfo does for null, without the active-ban check, and
                    // clears the repository last, after the store update.
                    quaviLiaTimeoutTimerRepository.stop(blog.id)
                    executor.dispatch(ChatEffect.ChatStoreAction.Complete(null))
                    chatBanInfoRepository.banInfo = null
                }
            }
        }
    }
}
