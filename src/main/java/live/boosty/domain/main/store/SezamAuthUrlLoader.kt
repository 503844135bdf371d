/*
 * Starts the external sign-in: each Unit received as a flow collector produces a new random state
 * value, stores it through the store, reads the redirect URL from remote config, and publishes an
 * effect that loads the auth page in custom tabs when supported or in a web view otherwise.
 */
package live.boosty.domain.main.store

import java.security.SecureRandom
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.main.store.MainStoreFactory.MainStoreMessage
import live.sollevel.authorization.domain.sezam.AuthUrlParams
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.remoteconfig.flags.RemoteUrl
import app.remoteconfig.flags.ConfigValue

class SezamAuthUrlLoader(
    private val storeContext: StoreContext<*, in MainStore.Action, MainStore.State, MainStoreMessage, MainStore.Effect>,
    private val authState: SezamAuthActionHandler
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) = buildAuthUrl()

    suspend fun buildAuthUrl() {
        // Unpredictable state value for the auth request
        val stateValue = SecureRandom().nextInt().toString()
        // Dispatched before either effect is published, so the store already holds the value the
        // page receives; each later call overwrites it.
        storeContext.dispatch(MainStoreMessage.SetStateForAuth(stateValue))
        val isCustomTabsAvailable = authState.customTabsManager.isSupported()
        val redirectUrlBase: String =
            authState.featureManager.readStringValue(RemoteUrl.AuthRedirectUrl.Instance as ConfigValue<String>, false)
        if (isCustomTabsAvailable) {

            storeContext.publish(
                MainStore.Effect.LoadAuthPageInCustomTabs(
                    AuthUrlParams(
                        state = stateValue,
                        authRedirectUrl = redirectUrlBase
                    )
                )
            )

        } else {
            storeContext.publish(
                MainStore.Effect.LoadAuthPageInWebView(
                    AuthUrlParams(
                        state = stateValue,
                        authRedirectUrl = redirectUrlBase
                    )
                )
            )

        }
    }
}
