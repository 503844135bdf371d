/*
 * Handles the dashboard's hide-item event: it asks the catalog API to hide a stream by its blog
 * URL, then reports the outcome through store effects. A success shows a success message and
 * re-enters the store with a refresh event. Any failure, whether returned by the API or thrown,
 * ends in a single error effect.
 */
package live.vkplay.dashboard.domain.store

import com.dravotra.core.strings.ResourceString
import network.ApiException
import live.vkplay.app.R
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.model.StreamCatalogApi
import result.Result
import java.io.IOException
import java.net.SocketTimeoutException
import live.sollevel.dashboard.domain.store.DashboardStore
import live.sollevel.dashboard.domain.store.DashboardStoreFactory

class HideItemDelegate(
    val api: StreamCatalogApi,
) : DashboardStoreEffects {
    override suspend fun executeIntent(
        context: StoreContext<in DashboardStore.Event, *, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect>,
        event: DashboardStore.Event,
    ) {
        // Any event other than HideItemEvent falls through to a no-op.
        when (event) {
            is DashboardStore.Event.HideItemEvent -> {
                // Each handled path yields a Result here, so the one failure check below covers
                // both API failures and caught exceptions; exceptions of other types are not
                // caught and leave executeIntent.
                val result = try {
                    val response = api.hideStream(event.blogUrl)
                    if (response is Result.Success) {
                        context.emit(
                            DashboardStore.Effect.ShowSuccessEffect(
                                description = event.successDescription,
                            )
                        )
                        // Runs only when hiding succeeded, and only after the success effect has
                        // been emitted.
                        context.executeIntent(DashboardStore.Event.RefreshStreamsAfterHideEvent)
                    }
                    // Any API-level failure is reported as an unknown error
                    when (response) {
                        is Result.Success -> Result.Success(response.value)
                        is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                    }
                } catch (throwable: ApiException) {
                    // Only API exceptions are logged; timeouts and other I/O errors are converted
                    // without logging.
                    ErrorLogger.logError(throwable)
                    Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                } catch (throwable: SocketTimeoutException) {
                    // SocketTimeoutException is an IOException, so this catch must stay above the
                    // IOException one or the timeout branch would never be reached.
                    Result.Failure(ResourceString.Res(R.string.common_error_timeout))
                } catch (throwable: IOException) {
                    Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
                }
                // The error text comes from the event's errorDescription rather than from the
                // resource string chosen above, so every failure kind shows the same message.
                if (result is Result.Failure) {
                    context.emit(
                        DashboardStore.Effect.ShowErrorEffect(
                            description = event.errorDescription,
                        )
                    )
                }
            }
            else -> Unit
        }
    }
}
