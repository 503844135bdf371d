/*
 * Builds an authenticated web-view subscribe URL and drives a reload loop for it, on behalf of a
 * store that routes its labels and intents here through handleAction and handleIntent. A
 * CloseLabel resets the retry state, dispatches LoadUrl with the token, device, app, level and
 * blog values, then starts the loop. The loop republishes LoadWebViewAction every 20 seconds.
 * WebViewReadyIntent cancels the pending retry, and WebViewErrorIntent cancels it and starts a new
 * one. The retry job and counter live in a Kotlin object, so every SubscribeDelegate instance
 * shares them.
 */
package live.boosty.domain.subscribe

import android.webkit.WebViewClient
import com.dravotra.commonui.error.FullScreenError
import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.dravotra.netutils.id.DeviceId
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import settings.AppSettings

class SubscribeDelegate(
    private val userManager: UserManager,
    private val deviceId: DeviceId,
) : ActionHandler, IntentHandler {

    suspend fun executeAction(
        action: SubscribeStore.SubscribeLabel,
        executor: SuspendDelegationExecutor<*, in SubscribeStore.SubscribeLabel, SubscribeStore.State, Binder.Result, SubscribeStore.SubscribeAction>,
    ) {
        when (action) {
            is SubscribeStore.SubscribeLabel.CloseLabel -> {
                // Cancel any earlier loop and zero the counter before starting, so a new close
                // grants the full four loads.
                RetryState.retryJob?.cancel()
                RetryState.retryCount = 0
                val authInfo = userManager.getAuthResult(false)
                val token = authInfo?.token?.value
                val baseUrl = AppSettings.baseUrl
                val user = AppSettings.appId
                val version = AppSettings.appVersion()
                // levelId and blogUrl come from the store state as it is at this moment, not from
                // the label.
                val levelId = executor.getState().levelId
                val blogUrl = executor.getState().blogUrl
                executor.dispatch(
                    Binder.Result.LoadUrl(
                        "${baseUrl}web-view/subscribe#token=$token&device_os=android&device_id=$deviceId&app_id=$user&app_version=$version&level_id=$levelId&blog_url=$blogUrl",
                    ),
                )
                // Started only after LoadUrl is dispatched; its first call publishes a
                // LoadWebViewAction for state.url straight away.
                retryLoadWebView(executor)
            }
        }
    }

    suspend fun executeIntent(
        intent: SubscribeStore.SubscribeIntent,
        executor: SuspendDelegationExecutor<in SubscribeStore.SubscribeIntent, *, SubscribeStore.State, Binder.Result, SubscribeStore.SubscribeAction>,
    ) {
        when (intent) {
            is SubscribeStore.SubscribeIntent.WebViewReadyIntent -> {
                // Stops the pending reload so a page that is already ready is not reloaded 20
                // seconds later.
                if (RetryState.retryJob?.isActive == true) {
                    RetryState.retryJob?.cancel()
                }
                // Marks the page ready, clears any shown error and hides progress, in that order.
                executor.dispatch(Binder.Result.Ready())
                executor.dispatch(Binder.Result.Error(null))
                executor.dispatch(Binder.Result.Progress(false))
            }
            is SubscribeStore.SubscribeIntent.WebViewErrorIntent -> {
                if (RetryState.retryJob?.isActive == true) {
                    RetryState.retryJob?.cancel()
                }
                // The counter is not reset here, so each error uses up one of the remaining
                // attempts; only CloseLabel resets it.
                retryLoadWebView(executor)
                executor.dispatch(
                    Binder.Result.Error(
                        when (intent.error.errorCode) {
                            // DNS and connection failures map to NoInternet; every other WebView
                            // error code becomes a General error.
                            WebViewClient.ERROR_HOST_LOOKUP, WebViewClient.ERROR_CONNECT -> FullScreenError.NoInternet
                            else -> FullScreenError.General(ResourceString.Raw(""))
                        }
                    ),
                )
            }
            is SubscribeStore.SubscribeIntent.WebViewReloadIntent -> {
                // A manual reload clears the error and progress and reloads state.url, but leaves
                // the retry job and counter as they are.
                executor.dispatch(Binder.Result.Error(null))
                executor.dispatch(Binder.Result.Progress(false))
                executor.publish(SubscribeStore.SubscribeAction.LoadWebViewAction(executor.getState().url))
            }
            is SubscribeStore.SubscribeIntent.BackIntent -> {
                // When onSuccess is true, the error is hidden instead of leaving the screen.
                if (intent.onSuccess) {
                    executor.publish(
                        SubscribeStore.SubscribeAction.HideErrorAction,
                    )
                } else {
                    executor.publish(
                        SubscribeStore.SubscribeAction.NavigateBackAction,
                    )
                }
            }
        }
    }

    // Reloads the page every 20 seconds until it reports ready, giving up after a few attempts.
    suspend fun retryLoadWebView(
        executor: SuspendDelegationExecutor<*, *, SubscribeStore.State, Binder.Result, SubscribeStore.SubscribeAction>,
    ) {
        // Trace from zero: calls with count 0, 1, 2 and 3 each publish a load, taking the count to
        // 4. The fifth call sees 4 > 3 and only turns progress on.
        if (RetryState.retryCount > 3) {
            executor.dispatch(Binder.Result.Progress(true))
        } else {
            val url = executor.getState().url
            RetryState.retryCount += 1
            executor.publish(SubscribeStore.SubscribeAction.LoadWebViewAction(url))
            // The job is stored so that Ready, Error and Close can cancel it; it runs in the
            // executor's scope.
            RetryState.retryJob = executor.scope.launch {
                delay(20_000)
                // The recursive call counts as the next attempt and schedules the next delay.
                if (isActive) retryLoadWebView(executor)
            }
        }
    }

    /**
     * Forwards with the argument order swapped.
     */
    override suspend fun handleIntent(
        executor: SuspendDelegationExecutor<in SubscribeStore.SubscribeIntent, *, SubscribeStore.State, Binder.Result, SubscribeStore.SubscribeAction>,
        intent: SubscribeStore.SubscribeIntent,
    ) {
        executeIntent(intent, executor)
    }

    /**
     * Forwards with the argument order swapped.
     */
    override suspend fun handleAction(
        executor: SuspendDelegationExecutor<*, in SubscribeStore.SubscribeLabel, SubscribeStore.State, Binder.Result, SubscribeStore.SubscribeAction>,
        action: SubscribeStore.SubscribeLabel,
    ) {
        executeAction(action, executor)
    }

    /**
     * Process-wide singleton state: it is not tied to one delegate or screen.
     */
    private object RetryState {
        var retryCount: Int = 0
        var retryJob: Job? = null
    }
}
