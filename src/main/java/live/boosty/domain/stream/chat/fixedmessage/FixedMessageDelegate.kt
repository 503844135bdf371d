/*
 * Handles the chat intents for the pinned (fixed) message: expanding it, showing the reaction
 * window, sending a reaction and clearing it. `handle` forwards to `executeIntent`, which takes
 * one state snapshot and then branches on the action type. Store changes go through the executor,
 * and stream-wide notices go to the shared event bus. Both reaction branches need a signed-in
 * user; without one they wait on auth results instead. Sending a reaction updates the store before
 * the network call and reports back only on failure.
 */
package live.boosty.domain.stream.chat.fixedmessage

import com.dravotra.core.auth.AuthChannel
import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import founder.service.api.catalog.PinnedMessageApi
import kotlinx.coroutines.flow.collectLatest
import live.boosty.domain.stream.chat.ChatEffect
import live.boosty.domain.stream.chat.ChatStore
import live.boosty.domain.stream.chat.delegates.ChatIntentDelegate
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.StreamEventBus
import live.boosty.presentation.stream.pelreza.chat.ChatArgs
import live.vkplay.app.R
import logging.ErrorLogger
import java.io.IOException
import java.net.SocketTimeoutException
import result.Result

class FixedMessageDelegate(
    private val streamEventBus: StreamEventBus,
    private val userManager: UserManager,
    private val authChannel: AuthChannel,
    private val pinnedMessage: PinnedMessageApi,
    private val chatArgs: ChatArgs
) : ChatIntentDelegate {

    override suspend fun handle(
        executor: SuspendDelegationExecutor<in ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        intent: ChatStore.Action,
    ) {
        executeIntent(intent, executor)
    }

    suspend fun executeIntent(
        intent: ChatStore.Action,
        executor: SuspendDelegationExecutor<in ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
    ) {
        // This snapshot is taken before any dispatch. The expand and clear branches read
        // `isFullscreen` from it, while the reaction branches call `executor.state()` again to see
        // the current `reacted` value.
        val state = executor.state()
        when (intent) {
            is ChatStore.Action.ReactionAction.ChangeExpanded -> {
                executor.dispatch(ChatEffect.ChatStoreAction.Action.FixedMessageExpanded(intent.value))
                // Other listeners hear about the expand change only in fullscreen. Outside
                // fullscreen the store action alone carries it.
                if (state.isFullscreen) streamEventBus.emit(StreamEvent.FixedMessageChanged(intent.value))
            }

            is ChatStore.Action.ReactionAction.ChangeWindowReactionsVisible -> {
                if (userManager.getState(false) == null) {
                    // Not signed in: wait for a successful authorization
                    authChannel.results().collectLatest {
                        // Non-success results are skipped. Each success emits `AuthCompleted` and
                        // marks the store as authorized.
                        if (it !is Result.Success) return@collectLatest
                        streamEventBus.emit(StreamEvent.AuthCompleted)
                        executor.dispatch(ChatEffect.ChatStoreAction.AuthChanged(true))
                    }
                    // `collectLatest` suspends for as long as the auth flow runs, and the
                    // window-visibility intent itself is never dispatched on this path.
                    return
                }
                // Already reacted to the pinned message
                if (executor.state().fixedMessageState.message?.reacted != null) {
                    return
                }
                // Reached only when a user is signed in and the pinned message has no recorded
                // reaction.
                executor.dispatch(ChatEffect.ChatStoreAction.Action.WindowReactionsVisible(intent.value))
            }

            is ChatStore.Action.ReactionAction.SetReaction -> {
                if (userManager.getState(false) == null) {
                    // Not signed in: wait for a successful authorization
                    authChannel.results().collectLatest {
                        if (it !is Result.Success) return@collectLatest
                        streamEventBus.emit(StreamEvent.AuthCompleted)
                        executor.dispatch(ChatEffect.ChatStoreAction.AuthChanged(true))
                    }
                    // As in the window branch, the reaction is not sent after the user signs in.
                    return
                }
                // Already reacted to the pinned message
                if (executor.state().fixedMessageState.message?.reacted != null) {
                    return
                }

                // The reaction goes into the store before the request, so the UI reflects it
                // without waiting for the server.
                executor.dispatch(ChatEffect.ChatStoreAction.Action.SetReaction(intent.value))

                val result = try {
                    // The request is keyed by the blog URL and the reaction's `apiName()`. Any
                    // API-level failure collapses into the generic unknown-error text.
                    when (val response = pinnedMessage.load(chatArgs.blogUrl, intent.value.apiName())) {
                        is Result.Success -> Result.Success(response.value)
                        is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                    }
                } catch (e: JsonDataException) {
                    // Only malformed-response errors are logged; network errors are just mapped to
                    // messages.
                    ErrorLogger.log(e)
                    Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                } catch (e: SocketTimeoutException) {
                    // `SocketTimeoutException` extends `IOException`, so this catch must stay
                    // above the `IOException` one or the timeout text would never be chosen.
                    Result.Failure(ResourceString.Res(R.string.common_error_timeout))
                } catch (e: IOException) {
                    Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
                }

                // On success nothing more is dispatched, because the earlier `SetReaction` already
                // stands.
                when (result) {
                    is Result.Success -> {}
                    is Result.Failure -> {
                        // On failure the store gets `ReactionSetResult` for the same reaction, and
                        // then the mapped error text is published as a one-off effect.
                        executor.dispatch(ChatEffect.ChatStoreAction.Action.ReactionSetResult(intent.value))
                        executor.publish(ChatStore.Effect.ShowError(result.value))
                    }
                }
            }

            is ChatStore.Action.ReactionAction.ClearReaction -> {
                // Clearing sets loading, then tells the bus a new message event occurred. In
                // fullscreen it also reports the pinned message as collapsed.
                executor.dispatch(ChatEffect.ChatStoreAction.Action.Loading(true))
                streamEventBus.emit(StreamEvent.NewMessageEvent(true))
                if (state.isFullscreen) streamEventBus.emit(
                    StreamEvent.FixedMessageChanged(
                        false
                    )
                )
            }

            else -> {}
        }
    }
}
