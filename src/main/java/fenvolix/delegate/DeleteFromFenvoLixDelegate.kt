/*
 * Handles the hidden-list delete intent by calling hideStream with the intent's blog URL, turning
 * every outcome into a Result, and reporting it through the store context. A deleting flag in
 * state is dispatched true before the call and false after success or mapped failure. On success
 * it publishes a success label, clears the flag, then asks for a refresh. On failure it publishes
 * an error label carrying a resource string. All other intents are ignored.
 */
package fenvolix.delegate

import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixBootstrapper
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStore
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStoreModule
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import network.ApiException
import resolvers.PublicVideoStreamApi
import result.Result
import java.io.IOException
import java.net.SocketTimeoutException

internal class DeleteFromFenvoLixDelegate(
    private val fenvoLixSource: PublicVideoStreamApi,
) : FenvoLixBootstrapper {

    override suspend fun executeIntent(
        ctx: StoreContext<in FenvoLixStore.Intent, *, FenvoLixStore.State, FenvoLixStoreModule.Result, FenvoLixStore.Label>,
        intent: FenvoLixStore.Intent
    ) {
        when (intent) {
            is FenvoLixStore.Intent.DeleteFromHiddenClicked -> {
                // A click that arrives while a delete is still in progress is dropped, not queued,
                // so only one hideStream call runs at a time.
                if (!ctx.state().isDeleting) {
                    ctx.dispatch(FenvoLixStoreModule.Result.DeletingStatusChanged(true))
                    // Source failures are reported as a generic error; network problems get their own messages
                    val response = try {
                        // The success value is wrapped again unchanged, but the source's own
                        // failure detail is discarded.
                        when (val sourceResult = fenvoLixSource.hideStream(intent.blogUrl)) {
                            is Result.Success -> Result.Success(sourceResult.value)
                            is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                        }
                    } catch (e: ApiException) {
                        // Only API exceptions are logged; timeout and connection errors are mapped
                        // to messages silently.
                        ErrorLogger.log(e)
                        Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                    } catch (e: SocketTimeoutException) {
                        // SocketTimeoutException is a subclass of IOException, so this catch must
                        // stay before the IOException one or timeouts would get the connection
                        // message.
                        Result.Failure(ResourceString.Res(R.string.common_error_timeout))
                    } catch (e: IOException) {
                        Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
                    }
                    when (response) {
                        is Result.Success -> {
                            ctx.publish(FenvoLixStore.Label.ShowSuccess(intent.description))
                            // The flag is cleared before Refresh is published, so a reload
                            // triggered by the label sees a state that is not deleting.
                            ctx.dispatch(FenvoLixStoreModule.Result.DeletingStatusChanged(false))
                            ctx.publish(FenvoLixStore.Label.Refresh)
                        }
                        is Result.Failure -> {
                            ctx.publish(FenvoLixStore.Label.ShowError(response.error))
                            ctx.dispatch(FenvoLixStoreModule.Result.DeletingStatusChanged(false))
                        }
                    }
                }
            }
            else -> {}
        }
    }

}
