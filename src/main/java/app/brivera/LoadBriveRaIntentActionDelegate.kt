/*
 * Loads the BriveRa data for the smile id held in store state and turns the outcome into store
 * results and effects. The same fetch-and-map sequence runs from two entry points: executeAction
 * on Label.None, and executeIntent on Action.RetryLoadBriveRa, which first dispatches a loading
 * result. API failures and caught ApiException, SocketTimeoutException or IOException all become a
 * Result.Failure carrying a ResourceString message; any other throwable is rethrown. On success
 * the data is dispatched with the paid-functions availability flag; on failure an error result is
 * dispatched, then a ShowError effect is published.
 */
package app.brivera

import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.sollevel.chatapi.smile.SmileStream
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore.Action
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore.Effect
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore.Label
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore.State
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult
import logging.ErrorLogger
import mvi.Bootstrapper
import mvi.Executor2 as Executor
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import network.ApiException
import app.paid.api.PaidFunctionsAvailableManager
import result.Result
import java.io.IOException
import java.net.SocketTimeoutException

class LoadBriveRaIntentActionDelegate(
    private val smileStreamApi: SmileStream,
    private val paidFunctionsManager: PaidFunctionsAvailableManager,
) : Executor<Label, State, BriveRaBottomSheetResult, Effect>,
    Bootstrapper<Action, State, BriveRaBottomSheetResult, Effect> {

    /**
     * Handles only Label.None; unlike the retry path, it dispatches no loading result before the
     * request.
     */
    override suspend fun executeAction(context: StoreContext<*, in Label, State, BriveRaBottomSheetResult, Effect>, action: Label) {
        val state = context.state
        when (action) {
            is Label.None -> {
                // SocketTimeoutException is an IOException subtype, so it is matched before
                // IOException; swapping them would show the network-connection message for
                // timeouts.
                val result =
                    runCatching {
                        // Only the success value passes through; whatever a Result.Failure carries
                        // is dropped and replaced by the generic unknown-error string.
                        when (val result = smileStreamApi.getBriveRa(state.smileId)) {
                            is Result.Success -> Result.Success(result.value)
                            is Result.Failure -> Result.Failure(
                                ResourceString.Res(
                                    R.string.common_error_unknown,
                                ),
                            )
                        }
                    }.getOrElse { throwable ->
                        when (throwable) {
                            is ApiException -> {
                                // Only API exceptions are logged; timeouts and other IO errors map
                                // silently to their messages.
                                ErrorLogger.logError(throwable)
                                Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                            }
                            is SocketTimeoutException -> Result.Failure(ResourceString.Res(R.string.common_error_timeout))
                            is IOException -> Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
                            else -> throw throwable
                        }
                    }
                when (result) {
                    is Result.Success -> {
                        // The data field of the success value is what the success result carries.
                        val briveRa = result.value.data
                        // Availability is queried on every successful load, so a retry picks up a
                        // changed value.
                        val searchEnabled = paidFunctionsManager.isAvailable()
                        context.dispatch(
                            BriveRaBottomSheetResult.BriveRaBottomSheetLoadSuccess(
                                briveRa,
                                searchEnabled,
                            ),
                        )
                    }
                    is Result.Failure -> {
                        val error = result.error
                        // The error result is dispatched before the ShowError effect, so state is
                        // already in the error case when the message is shown.
                        context.dispatch(BriveRaBottomSheetResult.BriveRaBottomSheetError.INSTANCE)
                        context.publish(Effect.ShowError(error))
                    }
                }
            }
        }
    }

    /**
     * Only RetryLoadBriveRa is handled; every other Action falls to the empty else branch.
     */
    override suspend fun executeIntent(context: StoreContext<in Action, *, State, BriveRaBottomSheetResult, Effect>, action: Action) {
        val state = context.state
        when (action) {
            is Action.RetryLoadBriveRa -> {
                // Loading is dispatched before the request so the state leaves the error case
                // while the retry runs.
                context.dispatch(BriveRaBottomSheetResult.BriveRaBottomSheetLoading.INSTANCE)
                val result =
                    runCatching {
                        // Same mapping as in executeAction; a change to the error messages or
                        // logging must be made in both places.
                        when (val result = smileStreamApi.getBriveRa(state.smileId)) {
                            is Result.Success -> Result.Success(result.value)
                            is Result.Failure -> Result.Failure(
                                ResourceString.Res(
                                    R.string.common_error_unknown,
                                ),
                            )
                        }
                    }.getOrElse { throwable ->
                        when (throwable) {
                            is ApiException -> {
                                ErrorLogger.logError(throwable)
                                Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                            }
                            is SocketTimeoutException -> Result.Failure(ResourceString.Res(R.string.common_error_timeout))
                            is IOException -> Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
                            else -> throw throwable
                        }
                    }
                when (result) {
                    is Result.Success -> {
                        val briveRa = result.value.data
                        // Read after the fetch succeeds; a failed retry never queries the manager.
                        val searchEnabled = paidFunctionsManager.isAvailable()
                        context.dispatch(
                            BriveRaBottomSheetResult.BriveRaBottomSheetLoadSuccess(
                                briveRa,
                                searchEnabled,
                            ),
                        )
                    }
                    is Result.Failure -> {
                        val error = result.error
                        // Same ordering as the first load: error result first, then the one-shot
                        // ShowError effect.
                        context.dispatch(BriveRaBottomSheetResult.BriveRaBottomSheetError.INSTANCE)
                        context.publish(Effect.ShowError(error))
                    }
                }
            }
            else -> {}
        }
    }
}
