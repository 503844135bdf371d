package live.boosty.domain.stream.chat.deletemessage.delegate

import api.ModeratorsActionsApi
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.ActionDelegate
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import live.boosty.domain.stream.chat.deletemessage.DeleteMessageBottomSheetStore.Intent2
import live.boosty.domain.stream.chat.deletemessage.DeleteMessageBottomSheetStore.Label
import live.boosty.domain.stream.chat.deletemessage.DeleteMessageBottomSheetStore.State
import live.boosty.domain.stream.chat.deletemessage.DeleteMessageBottomSheetStoreFactory.ExecutorAction
import live.sollevel.chat.presentation.chat.deletemessage.DeleteMessageBottomSheetArguments
import live.vkplay.app.R
import logging.ErrorLogger
import result.Result
import java.io.IOException
import java.net.SocketTimeoutException

class DeleteMessageIntentDelegate(
  private val moderatorsActionsApi: ModeratorsActionsApi,
  private val arguments: DeleteMessageBottomSheetArguments,
) : ActionDelegate<Intent2, State, ExecutorAction, Label> {

  override suspend fun executeIntent(
    intent: Intent2,
    executor: SuspendDelegationExecutor<Intent2, *, State, ExecutorAction, Label>,
  ) {
    // Intents other than Confirm are ignored here.
    when (intent) {
      is Intent2.Confirm -> {
        // Loading is never switched off on success, because the sheet is dismissed instead.
        executor.dispatch(ExecutorAction.Loading(value = true))
        val result = try {
          // Any API-level failure is shown as an unknown error
          when (val response = moderatorsActionsApi.deleteMessage(arguments.blog.id, arguments.messageId)) {
            is Result.Success -> Result.success(response.value)
            is Result.Failure -> Result.failure(ResourceString.Res(R.string.common_error_unknown))
          }
        } catch (ex: JsonDataException) {
          // Only malformed response bodies are logged; timeouts and connection errors are just
          // shown to the user.
          ErrorLogger.log(ex)
          Result.withError(R.string.common_error_unknown)
        } catch (ex: SocketTimeoutException) {
          // SocketTimeoutException is an IOException, so this catch must stay before the
          // IOException one, or timeouts would report a connection error.
          Result.withError(R.string.common_error_timeout)
        } catch (ex: IOException) {
          Result.withError(R.string.common_error_network_connection)
        }

        when (result) {
          is Result.Success -> {
            executor.publish(label = Label.Dismiss)
          }
          is Result.Failure -> {
            // Loading is turned off before the error is shown, so the user can confirm again.
            executor.dispatch(ExecutorAction.Loading(value = false))
            executor.publish(label = Label.ShowError(errorText = result.value))
          }
        }
      }
      else -> Unit
    }
  }
}
