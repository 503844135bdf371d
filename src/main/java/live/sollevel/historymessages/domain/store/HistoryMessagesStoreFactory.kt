/*
 * Pages one user's chat history from the API into an MVIKotlin store. The executor keeps the blog,
 * user and last-page flag between calls and turns each response into reducer messages. The reducer
 * replaces the list for a first page and appends later pages. An error stays in state until the
 * next load clears it, and scroll events change the date header without touching the list.
 */
package live.sollevel.historymessages.domain.store

import app.chat.ChatMessageMapper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.dravotra.core.strings.ResourceString
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch
import live.sollevel.historymessages.data.HistoryMessagesApi
import live.sollevel.historymessages.domain.store.HistoryMessagesStore.Action
import live.sollevel.historymessages.domain.store.HistoryMessagesStore.Effect
import live.sollevel.historymessages.domain.store.HistoryMessagesStore.Event
import live.sollevel.historymessages.domain.store.HistoryMessagesStore.State
import live.sollevel.models.data.ChatStream.ChatMessage
import live.vkplay.app.R
import live.vkplay.commonui.error.FullScreenError
import result.Result

/**
 * Builds the history store for one user in one blog's chat: Init loads the first page, LoadMore
 * the next one when the list nears its end, Retry starts over after an error. The first visible
 * message's day heads the list.
 */
class HistoryMessagesStoreFactory(
    private val storeFactory: StoreFactory,
    private val api: HistoryMessagesApi,
) {

    /**
     * The store starts loading with an empty list and a hidden header, and the bootstrapper sends
     * Init with the arguments, so the first page loads on creation.
     */
    fun create(args: HistoryMessagesArgs): HistoryMessagesStore =
        object : HistoryMessagesStore, Store<Event, State, Effect> by storeFactory.create(
            name = "HistoryMessagesStore",
            initialState = State(emptyList(), isLoading = true, error = null, headerDateText = "", headerDateIsVisible = false),
            bootstrapper = SimpleBootstrapper(Action.Init(args.blogUrl, args.idOfOpenUser)),
            executorFactory = { Executor(api) },
            reducer = ReducerImpl,
        ) {}

    private sealed class Msg {
        data object Loading : Msg()
        data class Loaded(val messages: List<ChatMessage>, val replace: Boolean) : Msg()
        data class Failed(val error: FullScreenError) : Msg()
        data class Header(val text: String, val isVisible: Boolean) : Msg()
    }

    private class Executor(private val api: HistoryMessagesApi) : CoroutineExecutor<Event, Action, State, Msg, Effect>() {
        /**
         * Set once by Init and reused by every later load, including retries.
         */
        private var blogUrl = ""
        private var userId = ""
        /**
         * Changed only by a successful response; while it is true, LoadMore requests nothing.
         */
        private var isLast = false

        override fun executeAction(action: Action) {
            if (action is Action.Init) {
                blogUrl = action.blogUrl
                userId = action.idOfOpenUser
                load(offset = 0)
            }
        }

        override fun executeIntent(intent: Event) {
            when (intent) {
                Event.Back -> publish(Effect.Back)
                Event.Close -> publish(Effect.Close)
                // Retry loads from offset 0, so a successful reply replaces the whole list rather
                // than appending to it.
                Event.Retry -> load(offset = 0)
                is Event.OpenLink -> publish(Effect.OpenLink(intent.link))
                is Event.FirstVisibleItem -> dispatch(Msg.Header(DAY.format(Instant.ofEpochSecond(intent.createdAt)), intent.isVisible))
                // The next page is asked for when the last rows come into view, once per page.
                is Event.LoadMore -> {
                    val state = state()
                    // With 50 messages and PREFETCH 5, any position from 45 on requests offset 50.
                    // The isLoading check stops a second request while that one runs.
                    if (!state.isLoading && !isLast && intent.position >= state.messages.size - PREFETCH) load(state.messages.size)
                }
            }
        }

        private fun load(offset: Int) {
            // Loading is dispatched before the coroutine starts, so the loading flag shows and any
            // earlier error is cleared at once.
            dispatch(Msg.Loading)
            scope.launch {
                val result = try {
                    api.getUserMessages(blogUrl, userId, offset, PAGE)
                } catch (e: java.io.IOException) {
                    null
                }
                if (result is Result.Success) {
                    // A missing isLast is taken as the last page, so paging stops.
                    isLast = result.value.extra.isLast ?: true
                    // Messages the mapper returns null for are left out, and no badges are shown
                    // in this list.
                    val messages = result.value.data.mapNotNull {
                        ChatMessageMapper.toMessage(it, shouldShowBadges = false, badgesLimit = 0, currentUserId = null)
                    }
                    dispatch(Msg.Loaded(messages, replace = offset == 0))
                } else if (result == null) {
                    dispatch(Msg.Failed(FullScreenError.NoInternet))
                } else {
                    // Any result that is not a success, as opposed to a failed connection, shows
                    // the general unknown-error screen.
                    dispatch(Msg.Failed(FullScreenError.General(ResourceString.Res(R.string.common_error_unknown))))
                }
            }
        }
    }

    private object ReducerImpl : Reducer<State, Msg> {
        /**
         * Failed keeps the messages already shown and only sets the error; Header changes the
         * header alone.
         */
        override fun State.reduce(msg: Msg): State = when (msg) {
            Msg.Loading -> copy(isLoading = true, error = null)
            is Msg.Loaded -> copy(messages = if (msg.replace) msg.messages else messages + msg.messages, isLoading = false, error = null)
            is Msg.Failed -> copy(isLoading = false, error = msg.error)
            is Msg.Header -> copy(headerDateText = msg.text, headerDateIsVisible = msg.isVisible)
        }
    }

    private companion object {
        const val PAGE = 50
        const val PREFETCH = 5
        /**
         * Day without a leading zero, full month name and four-digit year, in the default locale
         * and system zone, both read once when the formatter is created.
         */
        val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()).withZone(ZoneId.systemDefault())
    }
}
