/*
 * A DefaultBinder over UrlSettingsFeatureStore whose model type is the store state itself, so the
 * view renders raw state. Events arrive untyped as Any and are narrowed before mapping, and the
 * router is used only to go back.
 */
package debug.urlsettings

import app.config2.ConfigProvider
import com.dravotra.mvi.DefaultBinder
import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.back
import live.sollevel.domain.urlsettings.store.UrlSettingsFeatureStore

/**
 * Binds the URL settings store to its view: the state is shown as it is, view events become store
 * intents, and the store's Back closes the screen.
 */
class UrlSettingsViewModel(
    store: UrlSettingsFeatureStore,
    dispatchersProvider: ConfigProvider,
    private val router: Modo,
) : DefaultBinder<UrlSettingsFeatureStore.Intent2, UrlSettingsFeatureStore.State, UrlSettingsFeatureStore.Effect, UrlSettingsFeatureStore.State, Any>(
    store,
    dispatchersProvider,
    0,
) {

    override val stateToModel: suspend (UrlSettingsFeatureStore.State) -> UrlSettingsFeatureStore.State = { it }

    /**
     * The cast throws ClassCastException for any event that is not a UrlSettingsEvent. The when is
     * exhaustive over the sealed class, so a new event needs its own branch. For example,
     * OnApplyUrlSettings(a, b) becomes ApplyUrlSettings(a, b), with both URLs kept in the same
     * order.
     */
    override val eventToIntent: suspend (Any) -> UrlSettingsFeatureStore.Intent2 = { event ->
        when (val urlSettingsEvent = event as UrlSettingsEvent) {
            UrlSettingsEvent.OnChooseOnlineConfigClick -> UrlSettingsFeatureStore.Intent2.GetOnlineConfigUrlSettings
            UrlSettingsEvent.OnChooseDefaultUrlClick -> UrlSettingsFeatureStore.Intent2.UseDefaultUrlSettings
            is UrlSettingsEvent.OnApplyUrlSettings -> UrlSettingsFeatureStore.Intent2.ApplyUrlSettings(urlSettingsEvent.wsApiBaseUrl, urlSettingsEvent.wsHeaderOriginUrl)
        }
    }

    /**
     * Back is the only effect handled here, and it pops the current screen on the Modo router.
     */
    override fun handleLabel(label: UrlSettingsFeatureStore.Effect) {
        when (label) {
            UrlSettingsFeatureStore.Effect.Back -> router.back()
        }
    }
}
