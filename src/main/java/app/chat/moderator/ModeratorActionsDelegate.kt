/*
 * Turns chat moderation events into moderator API calls and reports the outcome to the chat store
 * as effects. executeIntent narrows the context type and passes the event to handle. handle takes
 * one state snapshot and routes each of the five moderation event kinds to its own method. Each
 * method reads the blog URL from that snapshot and calls the API. It folds both returned failures
 * and thrown network errors into a Result that carries a display string, then emits either a
 * success effect or an error effect. The private extension properties at the end supply the field
 * names these methods read.
 */
package app.chat.moderator

import com.dravotra.core.strings.ResourceString
import errors.errorResource as errorRes
import live.boosty.domain.stream.chat.moderator.TimeoutDuration
import java.io.IOException
import java.net.SocketTimeoutException
import result.Result
import live.vkplay.app.R
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import live.vkplay.chat.domain.chat.ChatStore
import logging.ErrorLogger
import moderators.ModeratorsApi
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.chat.effects.ChatEventEffect
import network.ApiException

/**
 * The API client is the only field, and it is never reassigned, so nothing is carried from one
 * event to the next.
 */
internal class ModeratorActionsDelegate(private val moderatorsActionsApi: ModeratorsApi) : ChatEventEffect {

    /**
     * The incoming context has an in-projected event type, but handle needs the invariant form.
     * Generic types are erased, so this cast is not checked at runtime, and the suppression only
     * silences the compiler warning.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun executeIntent(
        context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>,
        intent: ChatStore.Event,
    ) = handle(context as StoreContext<ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>, intent)

    // Only moderator actions are handled; every other event is ignored.
    suspend fun handle(
        ctx: StoreContext<ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>,
        event: ChatStore.Event
    ) {
        if (event is ChatStore.Event.ModerationEvent) {
            // The state is read once, before dispatch, and the handler that runs receives this
            // same snapshot.
            val state = ctx.store.state()
            when (event) {
                is ChatStore.Event.ModerationEvent.Ban -> ban(event, state, ctx)
                is ChatStore.Event.ModerationEvent.CancelBan -> cancelBan(event, state, ctx)
                is ChatStore.Event.ModerationEvent.DeleteAllMessages -> deleteAllMessages(event, state, ctx)
                is ChatStore.Event.ModerationEvent.AssignTimeout -> assignTimeout(event, state, ctx)
                is ChatStore.Event.ModerationEvent.CancelTimeout -> cancelTimeout(event, state, ctx)
            }
        }
    }

    suspend fun assignTimeout(
        action: ChatStore.Event.ModerationEvent.AssignTimeout,
        state: ChatStore.State,
        ctx: StoreContext<ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>
    ) {
        // The non-null assertion throws if the state has no blog. It sits outside the try, so none
        // of the catch clauses below handle that exception: it reaches the caller and no effect is
        // emitted.
        val blogUrl = state.blog!!.blogUrl

        // The second argument is true only for UNTIL_THE_END_OF_STREAM, the third is always false,
        // and the fourth is the duration's period. For example, an end-of-stream timeout calls
        // ban(blogUrl, true, false, period, userId).
        val result: Result<Unit, ResourceString> =
            try {
                // Any failure reported by the API itself is shown as an unknown error.
                when (val response = moderatorsActionsApi.ban(blogUrl, action.timeout == TimeoutDuration.UNTIL_THE_END_OF_STREAM, false, action.timeout.seconds, action.userName)) {
                    is Result.Success -> Result.Success(response.value)
                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (apiEx: ApiException) {
                // Only ApiException is logged here; timeouts and other I/O failures become a
                // message with no log entry.
                ErrorLogger.error(apiEx)
                Result.Failure(errorRes(R.string.common_error_unknown, Result))
            } catch (tex: SocketTimeoutException) {
                Result.Failure(errorRes(R.string.common_error_timeout, Result))
            } catch (ioex: IOException) {
                Result.Failure(errorRes(R.string.common_error_network_connection, Result))
            }

        // On success, ShowSuccess is emitted first and ModerationFinished second. On failure only
        // ShowError is emitted, so ModerationFinished is never sent for a failed action.
        when (result) {
            is Result.Success -> {
                ctx.emit(ChatStore.Effect.ShowSuccess(action.message))
                ctx.emit(ChatStore.Effect.ModerationFinished)
            }
            is Result.Failure -> {
                ctx.emit(ChatStore.Effect.ShowError(result.error))
            }
        }
    }

    suspend fun ban(
        action: ChatStore.Event.ModerationEvent.Ban,
        state: ChatStore.State,
        ctx: StoreContext<ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>
    ) {
        val blogUrl = state.blog!!.blogUrl

        // A Failure returned by the API is replaced with the generic unknown-error string and is
        // not logged, so its own error value is dropped.
        val result: Result<Unit, ResourceString> =
            try {
                // In the three slots where assignTimeout passes the end-of-stream flag, false and
                // a period, this call passes false, true and null.
                when (val response = moderatorsActionsApi.ban(blogUrl, false, true, null, action.userName)) {
                    is Result.Success -> Result.Success(response.value)
                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (apiEx: ApiException) {
                ErrorLogger.error(apiEx)
                Result.Failure(errorRes(R.string.common_error_unknown, Result))
            } catch (tex: SocketTimeoutException) {
                Result.Failure(errorRes(R.string.common_error_timeout, Result))
            } catch (ioex: IOException) {
                Result.Failure(errorRes(R.string.common_error_network_connection, Result))
            }

        when (result) {
            is Result.Success -> {
                ctx.emit(ChatStore.Effect.ShowSuccess(action.message))
                ctx.emit(ChatStore.Effect.ModerationFinished)
            }
            is Result.Failure -> {
                ctx.emit(ChatStore.Effect.ShowError(result.error))
            }
        }
    }

    suspend fun cancelBan(
        action: ChatStore.Event.ModerationEvent.CancelBan,
        state: ChatStore.State,
        ctx: StoreContext<ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>
    ) {
        val blogUrl = state.blog!!.blogUrl

        val result: Result<Unit, ResourceString> =
            try {
                // The flag is always false here, while cancelTimeout forwards the event's
                // isByStream value through isTimeout. Apart from that flag, both methods make the
                // same unban call.
                when (val response = moderatorsActionsApi.unban(blogUrl, false, action.userName)) {
                    is Result.Success -> Result.Success(response.value)
                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (apiEx: ApiException) {
                ErrorLogger.error(apiEx)
                Result.Failure(errorRes(R.string.common_error_unknown, Result))
            } catch (tex: SocketTimeoutException) {
                Result.Failure(errorRes(R.string.common_error_timeout, Result))
            } catch (ioex: IOException) {
                Result.Failure(errorRes(R.string.common_error_network_connection, Result))
            }

        when (result) {
            is Result.Success -> {
                ctx.emit(ChatStore.Effect.ShowSuccess(action.message))
                ctx.emit(ChatStore.Effect.ModerationFinished)
            }
            is Result.Failure -> {
                ctx.emit(ChatStore.Effect.ShowError(result.error))
            }
        }
    }

    suspend fun cancelTimeout(
        action: ChatStore.Event.ModerationEvent.CancelTimeout,
        state: ChatStore.State,
        ctx: StoreContext<ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>
    ) {
        val blogUrl = state.blog!!.blogUrl

        val result: Result<Unit, ResourceString> =
            try {
                when (val response = moderatorsActionsApi.unban(blogUrl, action.isTimeout, action.userName)) {
                    is Result.Success -> Result.Success(response.value)
                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (apiEx: ApiException) {
                ErrorLogger.error(apiEx)
                Result.Failure(errorRes(R.string.common_error_unknown, Result))
            } catch (tex: SocketTimeoutException) {
                Result.Failure(errorRes(R.string.common_error_timeout, Result))
            } catch (ioex: IOException) {
                Result.Failure(errorRes(R.string.common_error_network_connection, Result))
            }

        when (result) {
            is Result.Success -> {
                ctx.emit(ChatStore.Effect.ShowSuccess(action.message))
                ctx.emit(ChatStore.Effect.ModerationFinished)
            }
            is Result.Failure -> {
                ctx.emit(ChatStore.Effect.ShowError(result.error))
            }
        }
    }

    suspend fun deleteAllMessages(
        action: ChatStore.Event.ModerationEvent.DeleteAllMessages,
        state: ChatStore.State,
        ctx: StoreContext<ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>
    ) {
        val blogUrl = state.blog!!.blogUrl

        val result: Result<Unit, ResourceString> =
            try {
                // cleanChat receives only the blog URL and the event's userId, with no flag or
                // period.
                when (val response = moderatorsActionsApi.cleanChat(blogUrl, action.userName)) {
                    is Result.Success -> Result.Success(response.value)
                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (apiEx: ApiException) {
                ErrorLogger.error(apiEx)
                Result.Failure(errorRes(R.string.common_error_unknown, Result))
            } catch (tex: SocketTimeoutException) {
                Result.Failure(errorRes(R.string.common_error_timeout, Result))
            } catch (ioex: IOException) {
                Result.Failure(errorRes(R.string.common_error_network_connection, Result))
            }

        // Unlike the other four handlers, success here emits only ShowSuccess and no
        // ModerationFinished.
        when (result) {
            is Result.Success -> {
                ctx.emit(ChatStore.Effect.ShowSuccess(action.message))
            }
            is Result.Failure -> {
                ctx.emit(ChatStore.Effect.ShowError(result.error))
            }
        }
    }
}

// The events' fields under the names the handlers above read them by.
private val ChatStore.Event.ModerationEvent.Ban.userName get() = userId
/**
 * In every event type below, message reads description, and that text is what ShowSuccess receives
 * after a successful call.
 */
private val ChatStore.Event.ModerationEvent.Ban.message get() = description
private val ChatStore.Event.ModerationEvent.AssignTimeout.userName get() = userId
private val ChatStore.Event.ModerationEvent.AssignTimeout.message get() = description
/**
 * timeout reads timeoutDuration; assignTimeout compares it with UNTIL_THE_END_OF_STREAM and takes
 * its period.
 */
private val ChatStore.Event.ModerationEvent.AssignTimeout.timeout get() = timeoutDuration
private val ChatStore.Event.ModerationEvent.DeleteAllMessages.userName get() = userId
private val ChatStore.Event.ModerationEvent.DeleteAllMessages.message get() = description
private val ChatStore.Event.ModerationEvent.CancelBan.userName get() = userId
private val ChatStore.Event.ModerationEvent.CancelBan.message get() = description
private val ChatStore.Event.ModerationEvent.CancelTimeout.userName get() = userId
private val ChatStore.Event.ModerationEvent.CancelTimeout.message get() = description
/**
 * isTimeout reads isByStream, and cancelTimeout passes it unchanged as unban's flag.
 */
private val ChatStore.Event.ModerationEvent.CancelTimeout.isTimeout get() = isByStream
/**
 * seconds returns period as it is, with no unit conversion here, so the API receives whatever unit
 * period holds.
 */
private val TimeoutDuration.seconds get() = period
