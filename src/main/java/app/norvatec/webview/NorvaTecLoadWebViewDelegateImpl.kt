/*
 * Loads a subscription or purchase web page for a store. An initial action builds the page address
 * from remote config, the session token and device data, saves it in state and asks the screen to
 * load it. Each load starts a 20-second timer that loads again until the page reports ready, which
 * cancels the timer and clears the error. Page errors also reload and show a full-screen error.
 * One retry counter is shared by all these paths, and once it is spent a general error is shown
 * instead of another load.
 */
package app.norvatec.webview

import android.webkit.WebResourceError
import app.auth.SessionManager
import app.config.AppConfig
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import app.remoteconfig.flags.ConfigValue
import mvi.Bootstrapper
import mvi.Executor2
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import com.dravotra.core.strings.ResourceString
import device.DeviceIdentity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.norvatec.domain.store.NorvaTecStore
import live.sollevel.norvatec.domain.store.NorvaTecStore.Effect as NorvaTecEffect
import live.sollevel.norvatec.domain.store.NorvaTecStore.Event as NorvaTecEvent
import live.sollevel.norvatec.domain.store.NorvaTecStore.Intent as NorvaTecIntent2
import live.sollevel.norvatec.domain.store.NorvaTecStoreDeps.NorvaTecResult

internal class NorvaTecLoadWebViewDelegateImpl(
    private val userManager: SessionManager,
    private val tokenProvider: DeviceIdentity,
    private val featureManager: ConfigValueReader,
) : Executor2<NorvaTecIntent2, NorvaTecStore.State, NorvaTecResult, NorvaTecEffect>,
    Bootstrapper<NorvaTecEvent, NorvaTecStore.State, NorvaTecResult, NorvaTecEffect> {

    /**
     * Counts loads since the last initial action. It is reset only there, so retries from timeouts
     * and from page errors use up the same budget.
     */
    private var retryCount = 0
    /**
     * Holds only the most recent timer, because each retry replaces it.
     */
    private var webViewJob: Job? = null

    override suspend fun executeIntent(
        context: StoreContext<in NorvaTecEvent, *, NorvaTecStore.State, NorvaTecResult, NorvaTecEffect>,
        intent: NorvaTecEvent
    ) {
        when (intent) {
            is NorvaTecEvent.OnReady -> {
                // Stops the pending timeout so that a page that is already ready is not loaded
                // again.
                if (webViewJob?.isActive == true) {
                    webViewJob?.cancel()
                }
                context.dispatch(NorvaTecResult.UpdateLoadingResult())
                context.dispatch(
                    NorvaTecResult.UpdateErrorResult(null)
                )
            }

            is NorvaTecEvent.UpdateError -> {
                if (webViewJob?.isActive == true) {
                    webViewJob?.cancel()
                }
                // The retry runs before the error is shown, and it uses one attempt from the same
                // counter as timeouts.
                retryLoadWebView(context = context)
                context.dispatch(
                    NorvaTecResult.UpdateErrorResult(
                        when (intent.error.errorCode) {
                            -6, -2 -> {
                                // Error codes -6 and -2 are shown as no internet. Any other code
                                // gets the general error.
                                FullScreenError.NoInternet
                            }

                            else -> {
                                FullScreenError.General(
                                    ResourceString.Raw("")
                                )
                            }
                        }
                    )
                )
            }

            is NorvaTecEvent.ReloadWebView -> {
                // A manual reload clears the error and loads the stored address. It does not touch
                // the counter or start a timer.
                context.dispatch(NorvaTecResult.UpdateErrorResult(null))
                context.publish(NorvaTecEffect.LoadWebView(context.state.url))
            }

            // The page's close (script bridge) or back hands its result on; the screen goes back to the stream.
            is NorvaTecEvent.BackToStream -> context.publish(NorvaTecEffect.BackToStream(intent.isSubscribeSuccess))

            else -> {}
        }
    }

    override suspend fun executeAction(
        context: StoreContext<*, in NorvaTecIntent2, NorvaTecStore.State, NorvaTecResult, NorvaTecEffect>,
        action: NorvaTecIntent2
    ) {
        when (action) {
            is NorvaTecIntent2.InitialLoadingWebView -> {
                retryCount = 0
                val url = featureManager.readStringValue(
                    RemoteUrl.WidgetLinkHost.Instance as ConfigValue<String>,
                    false
                )
                val session = userManager.fetchUser(false)
                val accessToken = session?.token?.accessToken
                val channelName = context.state.blogUrl
                // A level id of 5 gives the path part "purchase/5". With no level id, the path
                // part is "subscription".
                val source = action.levelId?.let { "purchase/$it" } ?: "subscription"
                val deviceId = tokenProvider.uuid.value

                // When there is a token, it goes after '#' as "token=...&", so it sits in the
                // fragment with the device and app fields. Without a session, the fragment starts
                // at device_os.
                val uri = url +
                        "web-view/$channelName/$source?ssource=WEB_VIEW#${accessToken?.let { "token=$it&" } ?: ""}device_os=android&device_id=$deviceId&app_id=${AppConfig.applicationId.getValue(AppConfig.INSTANCE, AppConfig.`$$delegatedProperties`[13])}&app_version=${AppConfig.INSTANCE.versionName}"

                context.dispatch(NorvaTecResult.UpdateUrlResult(uri))
                retryLoadWebView(context = context)
            }

            else -> {}
        }
    }

    private suspend fun retryLoadWebView(
        context: StoreContext<*, *, NorvaTecStore.State, NorvaTecResult, NorvaTecEffect>
    ) {
        // The check comes before the increment. Starting from zero, calls load at counts 0, 1, 2
        // and 3, and the fifth call finds 4 and shows the error. So at most four loads follow one
        // initial action.
        if (retryCount > 3) {
            context.dispatch(
                NorvaTecResult.UpdateErrorResult(
                    FullScreenError.General(
                        description = ResourceString.Raw("")
                    )
                )
            )
            return
        }
        val url = context.state.url
        retryCount += 1
        context.publish(NorvaTecEffect.LoadWebView(url))
        // Reload again unless the page reports ready or an error within 20 seconds.
        webViewJob = context.scope.launch {
            // The wait ends early only if the job is cancelled, by OnReady or by an UpdateError.
            delay(20000L)
            if (isActive) {
                retryLoadWebView(context = context)
            }
        }
    }
}
