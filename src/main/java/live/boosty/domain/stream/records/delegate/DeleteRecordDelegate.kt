/*
 * Deletes one stream record and reports the outcome to the UI. handle passes only DeleteItem
 * actions to deleteItem and ignores all others. deleteItem finds the record in the current store
 * state by id, asks the record source to delete it for the blog in the arguments, and publishes
 * ShowSuccess or ShowError as an effect.
 */
package live.boosty.domain.stream.records.delegate

import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import logging.ErrorLogger
import java.io.IOException
import java.net.SocketTimeoutException
import live.boosty.domain.stream.records.RecordDelegate
import live.boosty.domain.stream.records.RecordsIntent
import live.boosty.domain.stream.records.RecordsStore
import live.boosty.presentation.stream.pelreza.records.RecordsArgs
import live.boosty.presentation.stream.pelreza.records.delegate.RecordItem
import live.vkplay.app.R
import recordstream.RecordStreamSource
import result.Result

class DeleteRecordDelegate(
    private val recordsArgs: RecordsArgs,
    private val recordStreamSource: RecordStreamSource,
) : RecordDelegate<RecordsStore.Action> {
    override suspend fun handle(
        executor: SuspendDelegationExecutor<RecordsStore.Action, *, RecordsStore.State, RecordsIntent.Action, RecordsStore.Effect>,
        action: RecordsStore.Action
    ) {
        when (action) {
            is RecordsStore.Action.DeleteItem -> deleteItem(executor, action)

            else -> {
                // Skip
            }
        }
    }

    /**
     * Returns without publishing any effect when the current state holds no RecordContent item
     * with the requested id.
     */
    suspend fun deleteItem(
        executor: SuspendDelegationExecutor<RecordsStore.Action, *, RecordsStore.State, RecordsIntent.Action, RecordsStore.Effect>,
        action: RecordsStore.Action.DeleteItem,
    ) {
        val record = executor.state().recordsItems
            .filterIsInstance<RecordItem.RecordContent>()
            .find { recordItem -> recordItem.record.id == action.recordId }
            ?.record
            ?: return
        // Both branches below see either a success or a localized error message. On success the
        // message shown is the action's own description, not anything returned by the source. The
        // catch order matters: SocketTimeoutException is a subclass of IOException, so catching
        // IOException first would report timeouts as connection errors.
        when(val result = try {
            // Any error reported by the source is shown as an unknown error
            when (val deleteResult = recordStreamSource.delete(recordsArgs.blogUrl, record)) {
                is Result.Success -> Result.success(deleteResult.value)
                is Result.Failure -> Result.error(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: JsonDataException) {
            // Only parse failures are logged. Timeouts and other I/O errors just become
            // user-facing messages.
            ErrorLogger.log(e)
            Result.error(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.error(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.error(ResourceString.Res(R.string.common_error_network_connection))
        }) {
            is Result.Success -> executor.publish(RecordsStore.Effect.ShowSuccess(action.description))
            is Result.Failure -> executor.publish(RecordsStore.Effect.ShowError(result.error))
        }
    }
}
