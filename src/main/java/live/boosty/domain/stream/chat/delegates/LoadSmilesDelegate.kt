/*
 * Loads the smiles for the chat's blog URL and reports the outcome to the chat store. Two entry
 * points, the ClearSearch smile action and the NavigateClose navigation, both run the same
 * loadSmiles path, and all other events are ignored. loadSmiles marks loading only when no smiles
 * are held yet, dispatches the list on success, and dispatches SmilesFailed for a failed result or
 * any caught exception.
 */
package live.boosty.domain.stream.chat.delegates

import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import errors.resourceError
import java.io.IOException
import java.net.SocketTimeoutException
import live.boosty.domain.stream.StreamSource
import live.boosty.domain.stream.chat.ChatEffect
import live.boosty.domain.stream.chat.ChatStore
import live.boosty.presentation.stream.pelreza.chat.ChatArgs
import live.vkplay.app.R
import logging.ErrorLogger
import results.Result

internal class LoadSmilesDelegate(
    private val chatArgs: ChatArgs,
    private val streamVideoSource: StreamSource,
) : ChatNavigationDelegate, ChatActionDelegate {

    override suspend fun executeAction(
        executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        event: ChatStore.Action
    ) {
        when (event) {
            is ChatStore.Action.SmileAction.ClearSearch -> {
                loadSmiles(executor)
            }

            else -> Unit
        }
    }

    override suspend fun execute(
        executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        event: ChatStore.Navigation
    ) {
        when (event) {
            is ChatStore.Navigation.NavigateBase.NavigateClose -> {
                loadSmiles(executor)
            }

            else -> Unit
        }
    }

    suspend fun loadSmiles(
        executor: SuspendDelegationExecutor<*, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>
    ) {
        // SmilesLoading is dispatched only when no smiles are held, so a reload over an existing
        // list skips the loading state.
        if (executor.state().smilesState.smiles.isEmpty()) {
            executor.dispatch(ChatEffect.ChatStoreAction.SmilesAction.SmilesLoading)
        }
        // Parsing and network failures are turned into user-facing error messages
        val smilesResult = try {
            val result = streamVideoSource.getSmiles(chatArgs.blogUrl)
            if (result is Result.Success) {
                executor.dispatch(ChatEffect.ChatStoreAction.SmilesAction.SmilesLoaded(result.value))
                Result.Success(result.value)
            } else {
                // Any non-success result from the source becomes a generic unknown error; the
                // source's own failure value is not kept.
                Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: JsonDataException) {
            // Only JSON parsing errors are logged; timeout and other IO failures are only turned
            // into messages.
            ErrorLogger.log(e)
            Result.Failure(resourceError(R.string.common_error_unknown, Result))
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException extends IOException, so it must be caught before the
            // IOException branch to get the timeout message.
            Result.Failure(resourceError(R.string.common_error_timeout, Result))
        } catch (e: IOException) {
            Result.Failure(resourceError(R.string.common_error_network_connection, Result))
        }
        // The store receives only SmilesFailed; the error message built above is not dispatched.
        if (smilesResult is Result.Failure) {
            executor.dispatch(ChatEffect.ChatStoreAction.SmilesAction.SmilesFailed)
        }
    }
}
