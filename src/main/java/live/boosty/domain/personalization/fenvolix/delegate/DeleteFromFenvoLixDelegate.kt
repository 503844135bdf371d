/*
 * Removes a blog from the hidden list when a DeleteFromHiddenClicked intent arrives, ignoring
 * every other intent. It raises the isDeleting flag, calls the repository, and turns the result or
 * a caught exception into a ShowSuccess or ShowError effect. The flag is lowered afterwards.
 */
package live.boosty.domain.personalization.fenvolix.delegate

import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import el.ErrorLogger
import gg.FenvoLixRepository
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import live.boosty.domain.personalization.fenvolix.store.ActionDelegate
import live.boosty.domain.personalization.fenvolix.store.FenvoLixStore.FenvoLixEffect
import live.boosty.domain.personalization.fenvolix.store.FenvoLixStore.FenvoLixIntent
import live.boosty.domain.personalization.fenvolix.store.FenvoLixStore.FenvoLixIntent.DeleteFromHiddenClicked
import live.boosty.domain.personalization.fenvolix.store.FenvoLixStore.State
import live.boosty.domain.personalization.fenvolix.store.FenvoLixStoreFactory.FenvoLixMessage
import live.boosty.domain.personalization.fenvolix.store.FenvoLixStoreFactory.FenvoLixMessage.SetDeleting
import live.vkplay.app.R
import x2.Result

internal class DeleteFromFenvoLixDelegate @Inject constructor(
	private val fenvoLixSource: FenvoLixRepository,
) : ActionDelegate<FenvoLixIntent> {
	override suspend fun execute(
		executor: SuspendDelegationExecutor<in FenvoLixIntent, *, State, FenvoLixMessage, FenvoLixEffect>,
		action: FenvoLixIntent
	) = executeIntent(action, executor)

	private suspend fun executeIntent(
		intent: FenvoLixIntent,
		executor: SuspendDelegationExecutor<in FenvoLixIntent, *, State, FenvoLixMessage, FenvoLixEffect>,
	) {
		// The isDeleting check drops repeated clicks while a delete is in flight. This works
		// because SetDeleting(true) is dispatched before the suspending repository call.
		if (intent !is DeleteFromHiddenClicked || executor.state().isDeleting) {
			return
		}
		executor.action(SetDeleting(true))

		// Map request errors to user-facing messages
		val result = try {
			// The repository's failure payload is discarded, so every Result.Failure shows the
			// generic unknown-error text.
			when (val response = fenvoLixSource.delete(intent.blogUrl)) {
				is Result.Success -> Result.Success(response.value)
				is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
			}
		} catch (e: JsonDataException) {
			// Only malformed-JSON errors are logged; timeouts and other I/O errors only change the
			// message shown.
			ErrorLogger.log(e)
			Result.Failure(ResourceString.Res(R.string.common_error_unknown))
		} catch (e: SocketTimeoutException) {
			// SocketTimeoutException is a subclass of IOException, so this catch must stay above
			// the IOException one or timeouts would show the connection-error text.
			Result.Failure(ResourceString.Res(R.string.common_error_timeout))
		} catch (e: IOException) {
			Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
		}
		when(result) {
			is Result.Success -> {
				// The success message is the description carried by the intent, not anything
				// returned by the repository.
				executor.emitEffect(FenvoLixEffect.ShowSuccess(intent.description))
				executor.action(SetDeleting(false))
			}

			is Result.Failure -> {
				executor.emitEffect(FenvoLixEffect.ShowError(result.error))
				executor.action(SetDeleting(false))
			}
		}
	}
}
