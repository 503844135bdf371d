/*
 * Waits for the user to approve a device login and then signs the app in. A MonitorDeviceAuth
 * intent starts pollDeviceAuthorization with its device code, which asks the token endpoint every
 * 10 seconds until both tokens are present. solleVelLogin then stores the token and loads the
 * current user. On success it publishes Dismissed; on failure it sends an error state to
 * authChannel and publishes a ShowError label.
 */
package app.auth6

import app.analytics.EventTracker
import app.auth.OAuthState
import app.auth.SessionManager
import app.auth.UserEventSource
import app.devicelogin.DeviceLoginStore
import app.devicelogin.DeviceLoginStoreFactory
import com.dravotra.core.auth.Token
import com.dravotra.core.auth.TvAuthTokenModel
import com.dravotra.core.strings.ResourceString
import device.DeviceIdentity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.vkplay.app.R
import live.sollevel.commonapi.user.UserApi
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import tvauth.DeviceFlowApi
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class MonitorDeviceAuthDelegate(
    private val deviceAuthorizationApi: DeviceFlowApi,
    private val deviceIdProvider: DeviceIdentity,
    private val userManager: SessionManager,
    private val userApi: UserApi,
    private val authChannel: UserEventSource,
) : MonitorDeviceAuthFeature {

    private suspend fun StoreContext<
        *,
        *,
        DeviceLoginStore.State,
        DeviceLoginStoreFactory.Result,
        DeviceLoginStore.Label,
    >.pollDeviceAuthorization(deviceCode: String) {
        val response = deviceAuthorizationApi.fetchToken(
            deviceId = deviceIdProvider.getUid(),
            deviceCode = deviceCode,
            deviceOs = "android",
        )
        // A failed request ends polling with nothing dispatched or published.
        when (response) {
            is Result.Success -> {
                with(response.value) {
                    when {
                        // No token issued yet: poll again later
                        accessToken == null || refreshToken == null -> {
                            // Polling recurses after each 10-second pause, so it repeats until
                            // both tokens arrive, a request fails or the coroutine is cancelled.
                            delay(10_000L)
                            pollDeviceAuthorization(deviceCode)
                        }
                        else -> {
                            solleVelLogin(this, this@pollDeviceAuthorization)
                        }
                    }
                }
            }
            is Result.Failure -> {
            }
        }
    }

    override suspend fun executeIntent(
        c: StoreContext<
            in DeviceLoginStore.Intent2,
            *,
            DeviceLoginStore.State,
            DeviceLoginStoreFactory.Result,
            DeviceLoginStore.Label
            >,
        event: DeviceLoginStore.Intent2,
    ) {
        // Each MonitorDeviceAuth intent starts its own polling loop for the device code it
        // carries.
        when (event) {
            is DeviceLoginStore.Intent2.MonitorDeviceAuth -> {
                c.pollDeviceAuthorization(event.deviceCode)
            }
        }
    }

    private suspend fun solleVelLogin(
        tvAuthToken: TvAuthTokenModel,
        c: StoreContext<
            *,
            *,
            DeviceLoginStore.State,
            DeviceLoginStoreFactory.Result,
            DeviceLoginStore.Label,
        >,
    ) {
        // Both tokens are non-null here, because pollDeviceAuthorization calls in only when both
        // are set.
        val accessToken = tvAuthToken.accessToken.toString()
        val refreshToken = tvAuthToken.refreshToken.toString()
        // expiresIn is read as milliseconds, and null counts as 0, so the token expires at the
        // current time. For example, 3600000 gives now plus one hour.
        val expiresAt = LocalDateTime.now()
            .plus(tvAuthToken.expiresIn ?: 0, ChronoUnit.MILLIS)
        val token = Token(
            accessToken,
            refreshToken,
            expiresAt,
        )

        // The token is stored before the current-user request is made.
        userManager.saveToken(token)

        val result = userApi.getCurrentUser()
        when (result) {
            is Result.Success -> {
                val data = result.value
                userManager.saveUserData(data)
                EventTracker.trackEvent(
                    EventTracker.Event(
                        "auth",
                        "success",
                        null,
                    ),
                    "vkpl-myTracker",
                )
                // Dismissed is published only after the user data is saved and the success event
                // is tracked.
                c.publish(DeviceLoginStore.Label.Dismissed.INSTANCE)
            }

            is Result.Failure -> {
                val error = result.error
                // The API error is wrapped with its description and URI so that the same state can
                // go to authChannel and feed the label text.
                val state: OAuthState = OAuthState.OAuthError(
                    error,
                    error.errorDescription,
                    error.errorUri,
                )
                // state is always an OAuthError at this point, so only that branch is reached. The
                // error text is shown raw, or as an empty string when it is null.
                val description = when (state) {
                    is OAuthState.Cancelled -> ResourceString.Res(R.string.common_error_timeout)
                    is OAuthState.Idle -> ResourceString.Res(R.string.common_error_unknown)
                    is OAuthState.Loading -> ResourceString.Res(R.string.common_error_network_connection)
                    is OAuthState.Success -> ResourceString.Res(R.string.common_error_csrf)
                    is OAuthState.OAuthError -> ResourceString.Raw(state.errorText.orEmpty())
                    else -> null
                }
                // Both launches run in the store's scope without being awaited, so emitting the
                // state and publishing ShowError are not ordered relative to each other.
                c.scope.launch {
                    authChannel.emitState(state)
                }
                description?.let {
                    c.scope.launch {
                        c.publish(DeviceLoginStore.Label.ShowError(it))
                    }
                }
            }
        }
    }
}
