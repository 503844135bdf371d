/*
 * Loads the bonus list for one blog and reports each stage to the how-get-points store. The
 * store's Started action and the user's RetryClick intent both run the same load in getBonusInfo.
 * That load first dispatches Loading, then calls the bonus service with the blog URL from args. It
 * ends with either LoadSuccess, carrying bonuses and multipliers, or Error.
 */
package reward.howgetpoints.delegate

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import bonuses.BonusService
import logging.ErrorLogger
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.sollevel.reward.domain.howgetpoints.HowGetPointsBootstrapper
import live.sollevel.reward.domain.howgetpoints.HowGetPointsExecutor
import live.vkplay.reward.domain.howgetpoints.HowGetPointsStore
import live.sollevel.reward.domain.howgetpoints.HowGetPointsStoreProvider
import live.vkplay.reward.presentation.howgetpoints.HowGetPointsArgs
import network.ApiException
import result.Result
import java.io.IOException
import java.net.SocketTimeoutException

internal class HowGetPointsLoadingDelegate(
    private val howGetChannelPointsApi: BonusService,
    private val args: HowGetPointsArgs
) : HowGetPointsExecutor, HowGetPointsBootstrapper {

    override suspend fun executeAction(
        context: StoreContext<*, in HowGetPointsStore.Event, HowGetPointsStore.State, HowGetPointsStoreProvider.Result, HowGetPointsStore.Effect>,
        event: HowGetPointsStore.Event
    ) {
        // Only Started triggers a load; every other action is ignored.
        when(event) {
            HowGetPointsStore.Event.Started -> getBonusInfo(context)
            else -> Unit
        }
    }

    override suspend fun executeIntent(
        context: StoreContext<in HowGetPointsStore.Intent, *, HowGetPointsStore.State, HowGetPointsStoreProvider.Result, HowGetPointsStore.Effect>,
        event: HowGetPointsStore.Intent
    ) {
        when(event) {
            // Retry reruns the full load, so it dispatches Loading again before the new request.
            HowGetPointsStore.Intent.RetryClick -> getBonusInfo(context)
            else -> Unit
        }
    }

    /**
     * The intent and action type slots are wildcards, so both executeAction and executeIntent can
     * pass their own context here.
     */
    private suspend fun getBonusInfo(
        context: StoreContext<*, *, HowGetPointsStore.State, HowGetPointsStoreProvider.Result, HowGetPointsStore.Effect>
    ) {
        // Dispatched before the suspending request, so the state reflects loading for the whole
        // network call.
        context.dispatch(HowGetPointsStoreProvider.Result.Loading.instance)
        // Only ApiException, SocketTimeoutException and IOException are turned into failures; any
        // other exception, including coroutine cancellation, leaves this method before a final
        // result is dispatched.
        val result = try {
            when (val response = howGetChannelPointsApi.fetchBonuses(args.blogUrl)) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (error: ApiException) {
            // Of the three caught exceptions, only this one is logged.
            ErrorLogger.log(error)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (error: SocketTimeoutException) {
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (error: IOException) {
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
        // The success value wraps its payload in data, which holds both the bonuses and their
        // multipliers.
        if (result is Result.Success) {
            val bonusesList = result.value.data
            context.dispatch(
                HowGetPointsStoreProvider.Result.LoadSuccess(bonusesList.bonuses, bonusesList.bonusMultipliers)
            )
        }
        if (result is Result.Failure) {
            context.dispatch(HowGetPointsStoreProvider.Result.Error.instance)
        }
    }
}
