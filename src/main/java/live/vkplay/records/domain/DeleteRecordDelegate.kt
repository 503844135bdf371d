/*
 * Handles the delete-item action of the records store. It reads the channel URL, finds the record
 * in the current state by the action's id, and calls the delete API with that record's server id.
 * The outcome is reported only as a one-shot effect: the action's description on success, or an
 * error message picked from string resources. Every other action is ignored.
 */
package live.vkplay.records.domain

import app.model.RecordApi as ChatMessagesApi
import blog.data.BlogDataSource
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.sollevel.records.presentation.delegate.RecordItem
import logging.ErrorLogger
import network.ApiException
import result.Result
import java.io.IOException
import java.net.SocketTimeoutException
import live.sollevel.records.domain.RecordsIntentHandler
import live.sollevel.records.domain.RecordsStore
import live.sollevel.records.domain.RecordsStoreModule
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

internal class DeleteRecordDelegate(
    private val recordStreamSource: ChatMessagesApi,
    private val channelUrlManager: BlogDataSource,
) : RecordsIntentHandler {

    override suspend fun executeIntent(
        storeContext: StoreContext<in RecordsStore.Action, *, RecordsStore.State, RecordsStoreModule.RecordsUpdate, RecordsStore.Effect>,
        action: RecordsStore.Action,
    ) {
        when (action) {
            is RecordsStore.Action.DeleteItem -> deleteItem(storeContext, action)
            else -> Unit
        }
    }

    private suspend fun deleteItem(
        storeContext: StoreContext<in RecordsStore.Action, *, RecordsStore.State, RecordsStoreModule.RecordsUpdate, RecordsStore.Effect>,
        action: RecordsStore.Action.DeleteItem,
    ) {
        val recordId = action.recordId
        val description = action.description
        val channelResult = channelUrlManager.getChannelUrl()
        // If the channel fails to load, the delete is dropped and an unknown error is shown.
        if (channelResult !is Result.Success<*>) {
            storeContext.sendEffect(RecordsStore.Effect.ShowError(ResourceString.Res(R.string.common_error_unknown)))
            return
        }

        // Success was checked above, so the value is cast straight to String; a payload of any
        // other type would throw here.
        val channelUrl = channelResult.value as String
        // Only RecordContent items are searched. If no record has this id, the method returns
        // quietly, with no network call and no effect.
        val record = storeContext.store.state
            .recordsItems
            .mapNotNull { (it as? RecordItem.RecordContent)?.record }
            .find { it.id == recordId }
            ?: return

        // API errors are logged; timeouts and other I/O errors get their own messages.
        val result = try {
            // The server is given the record's serverId, not the local id carried by the action.
            val res = recordStreamSource.deleteRecord(
                blogUrl = channelUrl,
                recordId = record.serverId
            )
            // A Failure from the API is turned into the generic unknown-error message; its own
            // error is not passed on.
            when (res) {
                is Result.Success<*> -> Result.Success(res.value)
                is Result.Failure<*> -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (error: ApiException) {
            ErrorLogger.log(error)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (error: SocketTimeoutException) {
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (error: IOException) {
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
        // This method dispatches no state update; it only sends the effect.
        when (result) {
            is Result.Success -> storeContext.sendEffect(RecordsStore.Effect.ShowSuccess(description))
            is Result.Failure -> storeContext.sendEffect(RecordsStore.Effect.ShowError(result.error))
        }
    }
}
