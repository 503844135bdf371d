/*
 * Deletes a chat message when the bottom sheet's Confirm intent arrives; other intents are
 * ignored. It marks deletion as in progress, calls the moderators API with the blog URL and
 * message id from the sheet arguments, and turns the outcome into a Result. On success it
 * publishes Closed; on failure it clears the in-progress flag and publishes an error.
 */
package live.boosty.domain.stream.chat.deletemessage.delegate

import moderators.ModeratorsApi
import com.dravotra.core.strings.ResourceString
import mvi.Bootstrapper
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageBottomSheetStore.Intent
import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageBottomSheetStore.Effect
import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageBottomSheetStore.State
import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageStoreFactory.DeleteMessageResult
import live.sollevel.chat.presentation.chat.deletemessage.DeleteMessageBottomSheetArguments
import live.vkplay.app.R
import logging.ErrorLogger
import result.Result
import java.io.IOException
import java.net.SocketTimeoutException

class DeleteMessageIntentDelegate(
  private val moderatorsActionsApi: ModeratorsApi,
  private val arguments: DeleteMessageBottomSheetArguments,
) : Bootstrapper<Intent, State, DeleteMessageResult, Effect> {

  override suspend fun executeIntent(
    executor: SuspendDelegationExecutor<in Intent, *, State, DeleteMessageResult, Effect>,
    intent: Intent,
  ) {
    when (intent) {
      is Intent.Confirm -> {
        // Set before the request so the sheet shows progress while it runs.
        executor.dispatch(DeleteMessageResult.UpdateDeletingStatus(true))
        // Exceptions other than the three caught below propagate out of executeIntent.
        val result = try {
          // Any API-level failure is shown as an unknown error
          when (val response = moderatorsActionsApi.deleteMessage(arguments.blog.blogUrl, arguments.messageId)) {
            is Result.Success -> Result.Success(response.value)
            is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
          }
        } catch (ex: JsonDataException) {
          // Only JSON parsing failures are logged; timeouts and other I/O errors are just shown to
          // the user.
          ErrorLogger.log(ex)
          Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (ex: SocketTimeoutException) {
          // SocketTimeoutException is an IOException, so this catch must come first or timeouts
          // would show the connection error.
          Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (ex: IOException) {
          Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }

        when (result) {
          is Result.Success -> {
            // The deleting flag is not reset here because the sheet closes.
            executor.publish(label = Effect.Closed)
          }
          is Result.Failure -> {
            // Clearing the flag lets the user confirm again.
            executor.dispatch(DeleteMessageResult.UpdateDeletingStatus(false))
            executor.publish(label = Effect.ShowError(description = result.error))
          }
        }
      }
      else -> Unit
    }
  }
}
