/*
 * Handles only the delete-from-hidden intent. It calls the hidden-categories source with the
 * item's id and server id. The response, or one of three caught exception types, becomes a success
 * or an error result that carries a string resource. A matching effect is then published. The
 * isDeleting flag in state gates the call, and the Empty(true) and Empty(false) updates are
 * dispatched before and after it.
 */
package live.boosty.domain.personalization.zentatra.delegate

import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import live.boosty.domain.personalization.zentatra.store.ActionDelegate
import live.boosty.domain.personalization.zentatra.store.BackClickListener
import live.boosty.domain.personalization.zentatra.store.ZentaTraStore
import live.boosty.domain.personalization.zentatra.store.ZentaTraStore.Effect
import live.boosty.domain.personalization.zentatra.store.ZentaTraStore.Intent2
import live.vkplay.app.R
import logging.ErrorLogger
import result.Result
import source.HiddenCategoriesSource
import java.io.IOException
import java.net.SocketTimeoutException

internal class DeleteFromZentaTraDelegate(
    private val zentaTraSource: HiddenCategoriesSource
) : ActionDelegate {

    /**
     * Entry point called by the store; it only forwards to executeIntent with the arguments
     * swapped.
     */
    override suspend fun process(
        executor: SuspendDelegationExecutor<in Intent2, *, ZentaTraStore.State, BackClickListener.Update, Effect>,
        intent: Intent2
    ) = executeIntent(intent, executor)

    private suspend fun executeIntent(
        intent: Intent2,
        executor: SuspendDelegationExecutor<in Intent2, *, ZentaTraStore.State, BackClickListener.Update, Effect>
    ) {
        if (intent !is Intent2.DeleteFromHiddenClicked) return
        // Drops the click while state already reports a delete in progress.
        if (executor.getState().isDeleting) return
        executor.dispatch(BackClickListener.Update.Empty(true))
        val result = try {
            // A failed response is reported as an unknown error
            when (val response = zentaTraSource.deleteFromHidden(intent.id, intent.serverId)) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: JsonDataException) {
            // Malformed JSON is sent to the crash logger before it is shown as an unknown error;
            // timeouts and connection errors are not logged.
            ErrorLogger.CRASHLYTICS.report(e)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
        // On success, the message shown is the description carried in the intent, not anything
        // taken from the response.
        when (result) {
            is Result.Success -> executor.publish(Effect.ShowSuccess(intent.description))
            is Result.Failure -> executor.publish(Effect.ShowError(result.value))
        }
        executor.dispatch(BackClickListener.Update.Empty(false))
    }
}
