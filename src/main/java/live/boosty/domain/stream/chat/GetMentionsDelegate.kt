/*
 * Serves chat mention requests: a GetMentions action either runs a one-shot viewer search or
 * starts collecting the full viewer stream, and BackClick hides the mention list. Results reach
 * the store as Mentions effects dispatched through the executor. The only mutable state is
 * viewersJob, which holds the stream collection launched for a bare "@". That job is cancelled
 * whenever a newer request arrives. On failure, an empty Loaded effect is dispatched only while
 * mentions are Disabled.
 */
package live.boosty.domain.stream.chat

import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import errors.errorText
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import live.boosty.domain.stream.MentionsMode
import live.boosty.domain.stream.chat.delegates.ChatIntentDelegate
import live.vkplay.app.R
import logging.ErrorLogger
import network.Result
import viewers.ViewersStreamSource
import java.io.IOException
import java.net.SocketTimeoutException

class GetMentionsDelegate(
    private val viewersStreamSource: ViewersStreamSource,
    private val userManager: UserManager
) : ChatIntentDelegate {

    /**
     * Null until the first bare "@" request; replaced on each such request and cancelled by every
     * search.
     */
    private var viewersJob: Job? = null

    override suspend fun execute(
        executor: SuspendDelegationExecutor<ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        intent: ChatStore.Action
    ) {
        executeIntent(intent, executor)
    }

    private suspend fun executeIntent(
        intent: ChatStore.Action,
        executor: SuspendDelegationExecutor<ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>
    ) {
        when (intent) {
            is ChatStore.Action.GetMentions -> {
                // The user id may be null; it is passed to the effects as is.
                val userId = userManager.getAuthResult(false)?.userId
                // Snapshot taken once, so the helpers' later state.mentions checks read this
                // value, not the live state.
                val state = executor.getState()
                // A bare "@" streams all viewers; anything longer searches by the text after it
                if (intent.query != "@") {
                    searchUserInChat(executor, userId, intent, state)
                } else {
                    // Cancelling first keeps two stream collections from dispatching at once.
                    viewersJob?.cancel()
                    viewersJob = executor.scope.launch {
                        receiveAllViewers(executor, userId, intent, state)
                    }
                }
            }
            ChatStore.Action.BackClick -> {
                executor.dispatch(ChatEffect.ChatStoreAction.Mentions.Hide)
            }
            else -> {}
        }
    }

    private suspend fun receiveAllViewers(
        executor: SuspendDelegationExecutor<ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        userId: String?,
        intent: ChatStore.Action.GetMentions,
        state: ChatStore.State
    ) {
        // collectLatest abandons handling of an older emission when a newer one arrives; blog must
        // be non-null or this throws.
        viewersStreamSource.viewersStream(state.blog!!.blogUrl).collectLatest { response ->
            if (response is Result.Success) {
                executor.dispatch(ChatEffect.ChatStoreAction.Mentions.ViewerLoaded(response.value, userId, intent.query))
            }
            // Failures are otherwise silent; the query is dropped, giving an empty list with a
            // blank query.
            if (response is Result.Failure && state.mentions == MentionsMode.Disabled) {
                executor.dispatch(ChatEffect.ChatStoreAction.Mentions.Loaded(userId, "", emptyList()))
            }
        }
    }

    private suspend fun searchUserInChat(
        executor: SuspendDelegationExecutor<ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        userId: String?,
        intent: ChatStore.Action.GetMentions,
        state: ChatStore.State
    ) {
        viewersJob?.cancel()

        val response = try {
            // Requests at most 10 viewers; substring(1) drops the leading character, so "@ann"
            // searches "ann", and an empty query throws here.
            val result = viewersStreamSource.searchViewers(state.blog!!.blogUrl, 10, intent.query.substring(1))
            if (result is Result.Success) {
                executor.dispatch(ChatEffect.ChatStoreAction.Mentions.Loaded(userId, intent.query, result.value))
            }
            // The rewrapped result only feeds the failure check below; its error text is never
            // dispatched.
            when (result) {
                is Result.Success -> Result.Success(result.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: JsonDataException) {
            ErrorLogger.instance.log(e)
            Result.Failure(errorText(R.string.common_error_unknown, Result))
        } catch (e: SocketTimeoutException) {
            // This catch must stay before IOException, which SocketTimeoutException extends, or
            // timeouts would get the connection message.
            Result.Failure(errorText(R.string.common_error_timeout, Result))
        } catch (e: IOException) {
            Result.Failure(errorText(R.string.common_error_network_connection, Result))
        }
        // Reached for both returned and thrown failures.
        if (response is Result.Failure && state.mentions == MentionsMode.Disabled) {
            executor.dispatch(ChatEffect.ChatStoreAction.Mentions.Loaded(userId, "", emptyList()))
        }
    }
}
