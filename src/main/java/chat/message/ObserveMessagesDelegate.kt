/*
 * Turns an ObserveMessages action into live chat subscriptions. It opens the stream's chat
 * channels through the ChatSender and keeps only new-message events. For each event it reads the
 * payload's type and hands the event to LiveMessageHandler, which parses the payload with a
 * type-specific Moshi adapter and sends the matching ChatStore2 action to the store. Incoming
 * messages are filtered against blockedUserIds, which handleMessage reads and which handleBlog's
 * observer receives this delegate to work with. All subscriptions live in one coroutineScope, so
 * the action keeps running until the calling coroutine is cancelled; every other action is
 * ignored.
 */
package chat.message

import app.auth.SessionManager
import app.centrifuge.stream.ChatEvent
import app.centrifuge.stream.ChatSender
import app.chat.ChatMessageMapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.config2.ConfigProvider
import app.chat.effects.ChatStoreEffect
import app.remoteconfig.flags.ChatLimit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import live.sollevel.chat.domain.chat.ChatStore2
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chatapi.centrifuge.ResponseChatMessageEvent
import live.sollevel.chatapi.centrifuge.ResponseFixedMessageEvent
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.ChatDataMapper
import live.sollevel.models.data.centrifuge.CentrifugeEvent
import live.sollevel.models.data.centrifuge.CentrifugeEventType
import live.sollevel.models.data.chat.ChatMessageDto
import live.sollevel.models.domain.dashboard.Blog
import app.remoteconfig.ConfigValueReader
import app.data.repository.DataRepository
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import live.sollevel.models.domain.dashboard.Stream

/**
 * Holds one Moshi adapter per payload shape, built once from the injected Moshi, so each event is
 * parsed without looking adapters up again.
 */
internal class ObserveMessagesDelegate(
    moshi: Moshi,
    private val userManager: SessionManager,
    private val streamEventBus: StreamActionProcessor,
    private val streamEventsChannel: ChatSender,
    private val dispatchersProvider: ConfigProvider,
    private val cacheProviderDelegate: DataRepository,
    private val featureManager: ConfigValueReader,
) : ChatStoreEffect {

    /**
     * An inner class, so it can use the outer adapters and blockedUserIds. Unknown event types
     * fall through both when blocks, and a payload that fails to parse or parses to null sends
     * nothing, because runCatching turns the exception into null before the let.
     */
    inner class LiveMessageHandler {
        /**
         * Processes a raw Centrifuge event and dispatches the matching chat action.
         */
        suspend fun handleEvent(
            event: CentrifugeEvent,
            store: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
            limit: Int
        ) {
            val eventType = event.type
            when {
                eventType == "message" -> {
                    // The event's data is the whole payload string, so it is parsed again here
                    // with the adapter for this type; the single message becomes a one-item list
                    // for handleMessage.
                    runCatching { messageEventAdapter.fromJson(event.data)?.data }
                        .getOrNull()
                        ?.let { handleMessage(store, listOf(it), limit) }
                }
                eventType == "clean_chat_messages" -> {
                    // Removes the messages of one author: the user id goes out as a one-item
                    // author list.
                    runCatching { cleanUserMessagesAdapter.fromJson(event.data)?.userId }
                        .getOrNull()
                        ?.let { store.send(ChatStore2.ChatAction.DeleteMessagesByAuthorsIds(listOf(it))) }
                }
                eventType == "chat_clean" -> {
                    // This payload is wrapped in Response, hence the parameterized adapter. For
                    // example, a cleanup listing messages with ids a and b sends
                    // DeleteMessagesByIds([a, b]), while a null messages list sends nothing.
                    runCatching { cleanMessagesAdapter.fromJson(event.data)?.data }
                        .getOrNull()?.messages?.map { it.id }
                        ?.let { store.send(ChatStore2.ChatAction.DeleteMessagesByIds(it)) }
                }
                eventType == "delete_message" -> {
                    runCatching { deleteMessageAdapter.fromJson(event.data)?.id }
                        .getOrNull()
                        ?.let { store.send(ChatStore2.ChatAction.DeleteMessagesByIds(listOf(it))) }
                }
            }
        }

        suspend fun handleChatPinnedMessageEvent(
            event: CentrifugeEvent,
            store: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>
        ) {
            val eventType = event.type
            when {
                eventType == "chat_pinned_message_pin" -> {
                    // The banner hide is dispatched before the payload is parsed, so it happens
                    // even when the pinned message cannot be read.
                    streamEventBus.dispatch(StreamAction.BannersHide(false, false))
                    runCatching { fixedMessageAdapter.fromJson(event.data)?.data }
                        .getOrNull()
                        ?.let { store.send(ChatStore2.ChatAction.PinnedMessageAction.CreatePinnedMessage(it)) }
                }
                eventType == "chat_pinned_message_edit" -> {
                    runCatching { fixedMessageAdapter.fromJson(event.data)?.data }
                        .getOrNull()
                        ?.let { store.send(ChatStore2.ChatAction.PinnedMessageAction.UpdatePinnedMessage(it)) }
                }
                eventType == "chat_pinned_message_unpin" -> {
                    // Unpin needs nothing from the payload, so it is not parsed and the shared
                    // ClearPinnedMessage instance is sent.
                    store.send(ChatStore2.ChatAction.PinnedMessageAction.ClearPinnedMessage.instance)
                }
                eventType == "chat_pinned_message_reaction" -> {
                    // Reads the same payload shape as pin and edit but passes on only its
                    // reactions.
                    runCatching { fixedMessageAdapter.fromJson(event.data)?.reactions }
                        .getOrNull()
                        ?.let { store.send(ChatStore2.ChatAction.PinnedMessageAction.UpdateReactions(it)) }
                }
            }
        }

        /** The name LiveMessageCollector calls handleChatPinnedMessageEvent by. */
        suspend fun handlePinnedMessageEvent(
            event: CentrifugeEvent,
            store: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>
        ) = handleChatPinnedMessageEvent(event, store)

        /**
         * Builds two lists from the same batch. The first holds every mappable message for
         * display, with badges capped at badgesLimit. The second, for a signed-in user, holds the
         * messages filterMessagesForUser selects for that user, mapped without badges. Both go out
         * in one AddMessages action, and mapNotNull drops any message toMessage cannot map.
         */
        suspend fun handleMessage(
            store: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
            messages: List<ChatMessageDto>,
            badgesLimit: Int
        ) {
            // An empty batch sends no action at all.
            if (messages.isEmpty()) return
            // Blocked authors are dropped before either list is built, so they neither show nor
            // notify; the ids used are whatever blockedUserIds holds at call time.
            val filteredMessages = ChatDataMapper.filterBlockedAuthors(messages, blockedUserIds)
            val currentUserId = userManager.fetchUser(false)?.id

            val viewMessages = filteredMessages.mapNotNull {
                ChatMessageMapper.toMessage(
                    message = it,
                    shouldShowBadges = true,
                    badgesLimit = badgesLimit,
                    currentUserId = userManager.fetchUser(false)?.id
                )
            }

            // When fetchUser(false) yields no user id there is no one to notify, so this list is
            // empty while the display list is still sent.
            val notifyMessages = currentUserId
                ?.let { userId ->

                    ChatDataMapper.filterMessagesForUser(userId, filteredMessages)
                        .mapNotNull {
                            ChatMessageMapper.toMessage(
                                message = it,
                                shouldShowBadges = false,
                                badgesLimit = badgesLimit,
                                currentUserId = userId
                            )
                        }

                } ?: emptyList()

            store.send(ChatStore2.ChatAction.AddMessages(viewMessages, notifyMessages))
        }
    }

    /**
     * One handler instance, shared by every collector this delegate starts.
     */
    internal val liveHandler = LiveMessageHandler()

    /**
     * A read-only list that is replaced by assignment; handleMessage reads it on every batch, so a
     * new list applies from the next batch on.
     */
    internal var blockedUserIds: List<String> = emptyList()

    private val eventTypeAdapter: JsonAdapter<CentrifugeEventType> =
        moshi.adapter(CentrifugeEventType::class.java)
    private val messageEventAdapter: JsonAdapter<ResponseChatMessageEvent.ResponseMessageEvent> =
        moshi.adapter(ResponseChatMessageEvent.ResponseMessageEvent::class.java)
    private val deleteMessageAdapter: JsonAdapter<ResponseChatMessageEvent.ResponseDeleteMessageEvent> =
        moshi.adapter(ResponseChatMessageEvent.ResponseDeleteMessageEvent::class.java)
    private val cleanUserMessagesAdapter: JsonAdapter<ResponseChatMessageEvent.ResponseCleanUserMessagesEvent> =
        moshi.adapter(ResponseChatMessageEvent.ResponseCleanUserMessagesEvent::class.java)
    /**
     * Response is generic, so Moshi needs the parameterized type built with Types to know what its
     * data field holds; a class-only adapter would not carry the inner type.
     */
    private val cleanMessagesAdapter: JsonAdapter<Response<ResponseChatMessageEvent.ResponseCleanMessagesEvent>> =
        moshi.adapter(
            Types.newParameterizedType(
                Response::class.java,
                ResponseChatMessageEvent.ResponseCleanMessagesEvent::class.java
            )
        )

    private val fixedMessageAdapter: JsonAdapter<ResponseFixedMessageEvent> =
        moshi.adapter(ResponseFixedMessageEvent::class.java)

    /**
     * The ChatStoreEffect entry point; it only swaps the argument order.
     */
    override suspend fun executeAction(
        store2: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        action: ChatStore.Action
    ) = executeAction(action, store2)

    suspend fun executeAction(
        action: ChatStore.Action,
        store2: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>
    ) {
        when (action) {
            is ChatStore.Action.ObserveMessages -> {
                // Read once per ObserveMessages action, so a changed limit takes effect only with
                // the next subscription.
                val badgesLimit = featureManager.readIntValue(ChatLimit.BadgesLimit.INSTANCE, false)
                // A blog with no stream opens no subscription.
                val chatToken = action.blog.stream ?: return

                // Shared flows never complete, so this scope, and with it the action, suspends
                // until the caller is cancelled, which then cancels every subscription below
                // together.
                coroutineScope {
                    // SharingStarted.Eagerly starts the channel subscription at once, and with
                    // replay 0 any event that arrives before a collector subscribes is dropped.
                    val chatMessagesStream = streamEventsChannel.sendRequest(
                        chatToken.wsChatChannel,
                        null
                    ).shareIn(this, SharingStarted.Eagerly, 0)

                    // Blocked authors are only observed when the stream has chat settings;
                    // otherwise blockedUserIds keeps its current value.
                    if (chatToken.chatSettings != null) {
                        launch {
                            handleBlog(store2, action.blog)
                        }
                    }

                    // flowOn moves the filtering and type parsing to the context getReporter
                    // returns, while the collector itself runs in this launched coroutine.
                    launch {
                        chatMessagesStream
                            .filterIsInstance<ChatEvent.NewMessageEvent>()
                            .mapNotNull { it.data.jsonEventOrNull(eventTypeAdapter) }
                            .flowOn(dispatchersProvider.getReporter())
                            .collect(LiveMessageCollector(this@ObserveMessagesDelegate, store2, badgesLimit))
                    }

                    // Runs only when the stream has a pinned channel; its events go to the pinned
                    // handler alone.
                    chatToken.pinnedChannel?.let { pinnedMessagesChannel ->

                        val privateMessagesStream = streamEventsChannel.sendRequest(
                            pinnedMessagesChannel,
                            null
                        ).shareIn(this, SharingStarted.Eagerly, 0)

                        launch {
                            privateMessagesStream
                                .filterIsInstance<ChatEvent.NewMessageEvent>()
                                .mapNotNull { it.data.jsonEventOrNull(eventTypeAdapter) }
                                .flowOn(dispatchersProvider.getReporter())
                                .collect { liveHandler.handleChatPinnedMessageEvent(it, store2) }
                        }
                    }

                    // Private token channel for chat messages
                    val privateChatToken = chatToken.wsChatChannelPrivate
                    // Events on the private chat channel go to handleEvent only, so pinned-message
                    // types arriving here match no branch and are ignored.
                    if (privateChatToken != null) {
                        val moderatorMessageStream = streamEventsChannel.sendRequest(
                            privateChatToken,
                            null
                        ).shareIn(this, SharingStarted.Eagerly, 0)

                        launch {
                            moderatorMessageStream
                                .filterIsInstance<ChatEvent.NewMessageEvent>()
                                .mapNotNull { it.data.jsonEventOrNull(eventTypeAdapter) }
                                .flowOn(dispatchersProvider.getReporter())
                                .collect { liveHandler.handleEvent(it, store2, badgesLimit) }
                        }
                    }

                    val privatePinnedToken = chatToken.pinnedChannel
                    if (privatePinnedToken != null) {
                        val pinnedMessageStream = streamEventsChannel.sendRequest(
                            privatePinnedToken,
                            null
                        ).shareIn(this, SharingStarted.Eagerly, 0)

                        launch {
                            pinnedMessageStream
                                .filterIsInstance<ChatEvent.NewMessageEvent>()
                                .mapNotNull { it.data.jsonEventOrNull(eventTypeAdapter) }
                                .flowOn(dispatchersProvider.getReporter())
                                .collect { liveHandler.handleChatPinnedMessageEvent(it, store2) }
                        }
                    }
                }
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Returns right after launching. The observer runs in store2.scope rather than in the action's
     * coroutineScope, so it outlives the subscriptions and stops only with the store's scope.
     */
    private suspend fun handleBlog(
        store2: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        blog: Blog
    ) {
        // Without a stream, the observer gets an empty flow.
        val channelInfo = blog
            .stream
            ?.let { stream -> cacheProviderDelegate.observeUserEntries(stream.id) }
            ?: emptyFlow()
        store2.scope.launch {
            BlockedAuthorsObserver(channelInfo, this@ObserveMessagesDelegate, store2).observe()
        }
    }
}

/**
 * Stream keeps two chat channels, wsChatChannel and wsChatChannelPrivate, and the blog mapper keeps no channel tokens, so
 * both are subscribed with the connection's token. It holds no channel of its own for pinned messages: pinned events come
 * on the chat channel, where LiveMessageCollector hands every event to both handlers.
 */
private val Stream.pinnedChannel: String?
    get() = null

/**
 * The event a chat payload carries: its type read with [adapter], and the payload itself as the data. A payload that
 * cannot be read, or has no type, gives null (the shape MapNotNullEventFlow builds).
 */
private fun String.jsonEventOrNull(adapter: JsonAdapter<CentrifugeEventType>): CentrifugeEvent? =
    runCatching { adapter.fromJson(this)?.let { CentrifugeEvent(it.type, this) } }.getOrNull()
