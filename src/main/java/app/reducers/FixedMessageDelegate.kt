package app.reducers

import com.dravotra.core.strings.ResourceString
import app.chat.effects.ChatEventEffect
import kotlinx.coroutines.flow.collectLatest as collectFlow
import live.vkplay.app.R
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction
import live.vkplay.chat.domain.chat.ChatStore
import live.vkplay.chat.domain.chat.ChatStore.Event.FixedMessageEvent as PinnedMessageIntent
import logging.ErrorLogger
import network.ApiException
import api.pinnedmessage.PinnedMessageApi
import result.Result
import app.auth.SessionManager
import app.auth.UserEventSource
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Handles the chat store's pinned-message events: reacting to the pinned message, showing or
 * hiding its reaction window, and expanding it. Other events fall through to the else branch and
 * are ignored.
 */
class FixedMessageDelegate(
    private val streamEventBus: StreamActionProcessor,
    private val userManager: SessionManager,
    private val authChannel: UserEventSource,
    private val pinnedMessage: PinnedMessageApi
) : ChatEventEffect {
    /**
     * Swaps the argument order and delegates to the overload below, so both entry points behave
     * the same.
     */
    override suspend fun executeIntent(
        context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>,
        intent: ChatStore.Event,
    ) = executeIntent(intent, context)

    suspend fun executeIntent(
        intent: ChatStore.Event,
        ctx: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>
    ) {
        when (intent) {
            is PinnedMessageIntent.SetReaction -> handleReact(intent, ctx)
            is PinnedMessageIntent.ChangeWindowReactionsVisible -> {
                val currentUser = userManager.fetchUser(false)
                if (currentUser == null) {
                    // Not signed in: wait for a successful sign-in and reset the stream
                    authChannel.asFlow()
                        .collectFlow { user ->
                            if (user is Result.Success<*>) streamEventBus.dispatch(StreamAction.Reset.INSTANCE)
                        }
                    // Reached only after the auth flow completes, because collecting suspends
                    // until then. The window visibility is never changed on this path.
                    return
                }

                var state = ctx.state()

                // This is true when no reaction is recorded or there is no pinned message, since
                // null?.reacted is null. Once reacted is set, visibility requests are dropped.
                val shouldChange = state.fixedMessageState.pinnedMessage?.reacted == null
                if (shouldChange) {
                    ctx.dispatch(PinnedMessageAction.UpdateWindowReactionsVisible(intent.windowReactionsVisible))
                }
            }

            is PinnedMessageIntent.ChangeExpanded -> {
                // State is read after this dispatch for the fullscreen check.
                ctx.dispatch(PinnedMessageAction.UpdatePinnedMessageExpanded(intent.expanded))
                val state = ctx.state()
                if (state.isFullscreen) {
                    // In fullscreen, the stream is told the chat is expanded if the pinned message
                    // is expanded or a prediction is active. For example, expanded=false with an
                    // active prediction still sends true.
                    streamEventBus.dispatch(
                        StreamAction.ChatExpanded(
                            intent.expanded || state.predictionState.isActive
                        )
                    )
                }
            }

            else -> Unit
        }
    }

    private suspend fun handleReact(
        intent: PinnedMessageIntent.SetReaction,
        ctx: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>
    ) {
        // Uses the same sign-in gate as the window branch. Without a user, this waits on the auth
        // flow and no reaction is sent.
        val currentUser = userManager.fetchUser(false)
        if (currentUser == null) {
            // Not signed in: wait for a successful sign-in and reset the stream
            authChannel.asFlow()
                .collectFlow { user ->
                    if (user is Result.Success<*>) streamEventBus.dispatch(StreamAction.Reset.INSTANCE)
                }
            return
        }

        var state = ctx.state()

        val shouldChange = state.fixedMessageState.pinnedMessage?.reacted == null
        val blog = state.blog
        // Reacts only when no reaction is recorded and a blog is present, because its URL
        // addresses the request. Otherwise the intent is dropped without any message.
        if (shouldChange && blog != null) {
            // Applies the reaction to state before the request. A failure below removes it again.
            ctx.dispatch(PinnedMessageAction.SetReaction(intent.reaction))
            // Map the request outcome and network errors to a user-facing message
            val result = try {
                // Any API Failure is reduced to the generic unknown-error string. Only the Failure
                // case is inspected afterwards.
                when (val response = pinnedMessage.reactToPinnedMessage(blog.blogUrl, intent.reaction.key)) {
                    is Result.Success -> Result.Success(response.value)
                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (e: ApiException) {
                // Only ApiException is logged. Timeouts and other I/O errors map to their own
                // messages without logging.
                ErrorLogger.log(e)
                Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            } catch (e: SocketTimeoutException) {
                // SocketTimeoutException is a subclass of IOException. This catch must come before
                // the IOException one, or timeouts would show the connection-error message.
                Result.Failure(ResourceString.Res(R.string.common_error_timeout))
            } catch (e: IOException) {
                Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
            }
            if (result is Result.Failure) {
                // Rolls back the reaction, then publishes the error effect with the message chosen
                // above.
                ctx.dispatch(PinnedMessageAction.DeleteReaction(intent.reaction))
                ctx.publish(ChatStore.Effect.ShowError(result.error))
            }
        }
    }
}
