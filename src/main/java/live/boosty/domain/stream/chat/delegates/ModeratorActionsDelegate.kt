/*
 * Runs the stream chat's moderation commands against the moderators API and reports each outcome
 * back to the chat store as effects. The entry point narrows an incoming action to a moderation
 * subtype and reads the store state once. It then hands both to one handler per subtype. Every
 * handler takes the blog URL from that state and makes one API call. It turns an API failure or a
 * caught network or parsing exception into a Failure that carries a resource string, then
 * publishes a success effect or ShowError. The delegate never changes store state; effects are its
 * only output.
 */
package live.boosty.domain.stream.chat.delegates

import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException
import live.boosty.domain.stream.chat.ChatEffect
import live.boosty.domain.stream.chat.ChatStore
import live.boosty.domain.stream.chat.moderator.TimeoutDuration
import live.vkplay.app.R
import logging.ErrorLogger
import moderation.ModeratorsActionsApi
import results.Result
import strings.ResourceStrings

/**
 * Holds no state of its own apart from the API client, so one instance can serve actions one after
 * another; each call works only from the action and the state it is given.
 */
internal class ModeratorActionsDelegate(
    private val moderatorsActionsApi: ModeratorsActionsApi,
) : ActionDelegate {

    /**
     * Actions that are not ModerationAction return with no effect and no state read. For
     * moderation actions, the state is read once here, before the network call, so the handler
     * works from that snapshot even if the store changes while the request is in flight.
     */
    override suspend fun handleAction(
        executor: SuspendDelegationExecutor<ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        action: ChatStore.Action
    ) {
        if (action is ChatStore.Action.ModerationAction) {
            val state = executor.getState()
            // Any ModerationAction subtype without a branch below falls into else and is silently
            // ignored.
            when (action) {
                is ChatStore.Action.ModerationAction.Ban -> ban(action, state, executor)
                is ChatStore.Action.ModerationAction.CancelBan -> cancelBan(
                    action, state, executor
                )

                is ChatStore.Action.ModerationAction.DeleteAllMessages -> deleteAllMessages(
                    action,
                    state,
                    executor
                )

                is ChatStore.Action.ModerationAction.AssignTimeout -> assignTimeout(
                    action,
                    state,
                    executor
                )

                is ChatStore.Action.ModerationAction.CancelTimeout -> cancelTimeout(
                    action,
                    state,
                    executor
                )

                else -> Unit
            }
        }
    }

    /**
     * Sends a timeout as a non-ban restriction. The all flag is true only for
     * UNTIL_THE_END_OF_STREAM, and the duration's period is sent in every case. For example, a
     * duration other than UNTIL_THE_END_OF_STREAM sends all=false, ban=false and that duration's
     * period.
     */
    private suspend fun assignTimeout(
        action: ChatStore.Action.ModerationAction.AssignTimeout,
        state: ChatStore.State,
        executor: SuspendDelegationExecutor<ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
    ) {
        // state.blog must be non-null, because the !! throws a NullPointerException otherwise.
        // That exception is not among the ones caught below, so it leaves this method.
        val result = try {
            // An API-level Failure is reduced to the generic unknown-error string, and whatever
            // detail it held is dropped. A Success is re-wrapped with the same value.
            when (
                val response = moderatorsActionsApi.restrictUser(
                    blog = state.blog!!.blogUrl,
                    all = action.duration == TimeoutDuration.UNTIL_THE_END_OF_STREAM,
                    ban = false,
                    period = action.duration.period,
                    userId = action.userId
                )
            ) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (exception: JsonDataException) {
            // Only response-parsing errors are logged; timeouts and other I/O errors become user
            // messages without a log entry.
            ErrorLogger.log(exception)
            Result.Failure(ResourceStrings.stringRes(R.string.common_error_unknown, Result))
        } catch (exception: SocketTimeoutException) {
            // This clause has to stay above the IOException one. SocketTimeoutException is a
            // subclass of IOException, so if the order were swapped a timeout would show the
            // connection message instead of the timeout message.
            Result.Failure(ResourceStrings.stringRes(R.string.common_error_timeout, Result))
        } catch (exception: IOException) {
            Result.Failure(ResourceStrings.stringRes(R.string.common_error_network_connection, Result))
        }
        // On success, the success message for the named user is published first, followed by
        // ModerationCompleted.
        if (result is Result.Success) {
            executor.publish(ChatStore.Effect.ShowSuccess(action.userName))
            executor.publish(ChatStore.Effect.ModerationCompleted)
        }
        // The result comes from exactly one branch of the when or the catches, so only one of
        // these two if blocks runs.
        if (result is Result.Failure) {
            executor.publish(ChatStore.Effect.ShowError(result.error))
        }
    }

    /**
     * Issues a permanent ban through the same restrict endpoint: ban=true, no period, and
     * all=false. Error mapping and effects are the same as for a timeout.
     */
    private suspend fun ban(
        action: ChatStore.Action.ModerationAction.Ban,
        state: ChatStore.State,
        executor: SuspendDelegationExecutor<ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
    ) {
        val result = try {
            when (
                val response = moderatorsActionsApi.restrictUser(
                    blog = state.blog!!.blogUrl,
                    all = false,
                    ban = true,
                    period = null,
                    userId = action.userId
                )
            ) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (exception: JsonDataException) {
            ErrorLogger.log(exception)
            Result.Failure(ResourceStrings.stringRes(R.string.common_error_unknown, Result))
        } catch (exception: SocketTimeoutException) {
            Result.Failure(ResourceStrings.stringRes(R.string.common_error_timeout, Result))
        } catch (exception: IOException) {
            Result.Failure(ResourceStrings.stringRes(R.string.common_error_network_connection, Result))
        }
        if (result is Result.Success) {
            executor.publish(ChatStore.Effect.ShowSuccess(action.userName))
            executor.publish(ChatStore.Effect.ModerationCompleted)
        }
        if (result is Result.Failure) {
            executor.publish(ChatStore.Effect.ShowError(result.error))
        }
    }

    /**
     * Lifts a ban through liftRestriction with cancelAbuse always false, unlike cancelTimeout,
     * which sets that flag from the action.
     */
    private suspend fun cancelBan(
        action: ChatStore.Action.ModerationAction.CancelBan,
        state: ChatStore.State,
        executor: SuspendDelegationExecutor<ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
    ) {
        val result = try {
            when (
                val response = moderatorsActionsApi.liftRestriction(
                    blog = state.blog!!.blogUrl,
                    cancelAbuse = false,
                    userId = action.userId
                )
            ) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (exception: JsonDataException) {
            ErrorLogger.log(exception)
            Result.Failure(ResourceStrings.stringRes(R.string.common_error_unknown, Result))
        } catch (exception: SocketTimeoutException) {
            Result.Failure(ResourceStrings.stringRes(R.string.common_error_timeout, Result))
        } catch (exception: IOException) {
            Result.Failure(ResourceStrings.stringRes(R.string.common_error_network_connection, Result))
        }
        if (result is Result.Success) {
            executor.publish(ChatStore.Effect.ShowSuccess(action.userName))
            executor.publish(ChatStore.Effect.ModerationCompleted)
        }
        if (result is Result.Failure) {
            executor.publish(ChatStore.Effect.ShowError(result.error))
        }
    }

    /**
     * Passes the action's isPermanent flag straight through as cancelAbuse. This is the only thing
     * that sets this call apart from cancelBan.
     */
    private suspend fun cancelTimeout(
        action: ChatStore.Action.ModerationAction.CancelTimeout,
        state: ChatStore.State,
        executor: SuspendDelegationExecutor<ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
    ) {
        val result = try {
            when (
                val response = moderatorsActionsApi.liftRestriction(
                    blog = state.blog!!.blogUrl,
                    cancelAbuse = action.isPermanent,
                    userId = action.userId
                )
            ) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (exception: JsonDataException) {
            ErrorLogger.log(exception)
            Result.Failure(ResourceStrings.stringRes(R.string.common_error_unknown, Result))
        } catch (exception: SocketTimeoutException) {
            Result.Failure(ResourceStrings.stringRes(R.string.common_error_timeout, Result))
        } catch (exception: IOException) {
            Result.Failure(ResourceStrings.stringRes(R.string.common_error_network_connection, Result))
        }
        if (result is Result.Success) {
            executor.publish(ChatStore.Effect.ShowSuccess(action.userName))
            executor.publish(ChatStore.Effect.ModerationCompleted)
        }
        if (result is Result.Failure) {
            executor.publish(ChatStore.Effect.ShowError(result.error))
        }
    }

    /**
     * Removes every chat message of one user in the blog. It needs only the blog URL and the user
     * id; no duration or ban flag is involved.
     */
    private suspend fun deleteAllMessages(
        action: ChatStore.Action.ModerationAction.DeleteAllMessages,
        state: ChatStore.State,
        executor: SuspendDelegationExecutor<ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
    ) {
        val result = try {
            when (
                val response = moderatorsActionsApi.deleteAllMessages(
                    blog = state.blog!!.blogUrl,
                    userId = action.userId
                )
            ) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (exception: JsonDataException) {
            ErrorLogger.log(exception)
            Result.Failure(ResourceStrings.stringRes(R.string.common_error_unknown, Result))
        } catch (exception: SocketTimeoutException) {
            Result.Failure(ResourceStrings.stringRes(R.string.common_error_timeout, Result))
        } catch (exception: IOException) {
            Result.Failure(ResourceStrings.stringRes(R.string.common_error_network_connection, Result))
        }
        // Unlike the other four handlers, success here publishes only ShowSuccess and never
        // ModerationCompleted, so whatever listens for that effect is not notified after messages
        // are deleted.
        if (result is Result.Success) {
            executor.publish(ChatStore.Effect.ShowSuccess(action.userName))
        }
        if (result is Result.Failure) {
            // Failures are mapped and reported exactly as in the restriction handlers.
            executor.publish(ChatStore.Effect.ShowError(result.error))
        }
    }

}
