/*
 * Loads and resets the public stream credentials for the blog named in BroadcastArgs and feeds the
 * outcome into an MVI store. The store's GetCredentials init action and the Retry intent both run
 * a full load: it dispatches StartLoading, then UpdateCredentials on success or ShowError with a
 * full-screen error on failure. The ResetCredentials intent calls the same API with its flag set
 * to true. It reports the outcome only through success or error labels, so a failed reset leaves
 * the state unchanged.
 */
package app.profile.broadcast

import com.dravotra.core.strings.ResourceString.Raw
import com.dravotra.core.strings.ResourceString.Res
import result.Result
import live.vkplay.app.R
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.profile.domain.broadcast.store.BroadcastStore
import live.sollevel.profile.domain.broadcast.store.BroadcastStoreFactory
import live.vkplay.profile.presentation.broadcast.BroadcastArgs
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import network.ApiException
import app.model.ChannelSubscriptionApi
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Acts as both the intent handler and the action handler of the broadcast store, and every path
 * ends in getCredentials.
 */
internal class BroadcastDelegate(
    private val streamSource: ChannelSubscriptionApi,
    private val broadcastArgs: BroadcastArgs,
) : BroadcastFeatureStore, BroadcastEffectStore {

    /**
     * Forwards to the private overload with the parameters in swapped order, where intents other
     * than reset and retry are ignored.
     */
    override suspend fun executeIntent(
        context: StoreContext<in BroadcastStore.Intent, *, BroadcastStore.State, BroadcastStoreFactory.BroadcastResult, BroadcastStore.Label>,
        intent: BroadcastStore.Intent,
    ) = executeIntent(intent, context)

    override suspend fun executeAction(
        context: StoreContext<*, in BroadcastStore.InitAction, BroadcastStore.State, BroadcastStoreFactory.BroadcastResult, BroadcastStore.Label>,
        effect: BroadcastStore.InitAction,
    ) {
        // Only GetCredentials triggers a load, and any other init action does nothing.
        if (effect is BroadcastStore.InitAction.GetCredentials) {
            getCredentials(context, false)
        }
    }

    private suspend fun executeIntent(
        intent: BroadcastStore.Intent,
        context: StoreContext<in BroadcastStore.Intent, *, BroadcastStore.State, BroadcastStoreFactory.BroadcastResult, BroadcastStore.Label>,
    ) {
        when (intent) {
            is BroadcastStore.Intent.ResetCredentialsIntent -> getCredentials(context, true)
            is BroadcastStore.Intent.RetryIntent -> getCredentials(context, false)
            else -> Unit
        }
    }

    /**
     * isReset picks one of two paths that differ in the API flag, in whether StartLoading is
     * dispatched, and in whether a failure becomes a label or a full-screen error.
     */
    private suspend fun getCredentials(
        context: StoreContext<*, *, BroadcastStore.State, BroadcastStoreFactory.BroadcastResult, BroadcastStore.Label>,
        isReset: Boolean,
    ) {
        // Dispatched only before the initial load or a retry; a reset keeps the current state.
        if (!isReset) {
            context.dispatch(BroadcastStoreFactory.BroadcastResult.StartLoading.INSTANCE)
        }
        if (isReset) {
            val result = try {
                val response = streamSource.getPublicStreamCredentials(broadcastArgs.blogUrl, true)
                if (response is Result.Success) {
                    context.dispatch(
                        BroadcastStoreFactory.BroadcastResult.UpdateCredentials(
                            response.value.streamServer,
                            response.value.streamKey,
                        )
                    )
                    context.publish(
                        BroadcastStore.Label.ShowSuccessLabel(
                            description = Res(R.string.reset_broadcast_key_success_result)
                        )
                    )
                }
                // The success value is rewrapped and every failure becomes the generic
                // unknown-error text. Only the fact that the result is a Failure is used below,
                // because the published label carries its own fixed text.
                when (response) {
                    is Result.Success -> Result.Success(response.value)
                    is Result.Failure -> Result.Failure(Res(R.string.common_error_unknown))
                }
            } catch (error: ApiException) {
                ErrorLogger.log(error)
                Result.Failure(Res(R.string.common_error_unknown))
            } catch (error: SocketTimeoutException) {
                // SocketTimeoutException is a subclass of IOException, so it must be caught first,
                // or timeouts would get the connection message.
                Result.Failure(Res(R.string.common_error_timeout))
            } catch (error: IOException) {
                Result.Failure(Res(R.string.common_error_network_connection))
            }

            // A failed reset is only reported through a label, the screen state stays as it was
            if (result is Result.Failure) {
                context.publish(
                    BroadcastStore.Label.ShowErrorLabel(
                        description = Res(R.string.reset_broadcast_key_error_result)
                    )
                )
            }
        } else {
            val result = try {
                val response = streamSource.getPublicStreamCredentials(broadcastArgs.blogUrl, false)
                if (response is Result.Success) {
                    context.dispatch(
                        BroadcastStoreFactory.BroadcastResult.UpdateCredentials(
                            response.value.streamServer,
                            response.value.streamKey,
                        )
                    )
                }
                // A HasNoAccess error is kept so the screen can show it, and every other failure
                // is replaced by a General full-screen error.
                when (response) {
                    is Result.Success -> response
                    is Result.Failure -> Result.Failure(
                        (response.error as? FullScreenError.HasNoAccess)
                            ?: FullScreenError.General(Raw(""))
                    )
                }
            } catch (error: IOException) {
                ErrorLogger.log(error)
                // This clause also catches timeouts, because SocketTimeoutException is an
                // IOException, so both cases show the no-internet screen.
                Result.Failure(FullScreenError.NoInternet)
            } catch (error: ApiException) {
                ErrorLogger.log(error)
                Result.Failure(FullScreenError.General(Raw("")))
            }

            // ShowError is dispatched only on failure, because on success UpdateCredentials was
            // already dispatched inside the try block.
            if (result is Result.Failure) {
                context.dispatch(
                    BroadcastStoreFactory.BroadcastResult.ShowError(
                        result.error,
                    )
                )
            }
        }
    }
}
