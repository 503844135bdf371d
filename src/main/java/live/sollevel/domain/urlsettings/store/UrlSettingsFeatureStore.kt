/*
 * Declares the contract of an MVI store for editing two URL settings: intents sent by the screen,
 * one internal action, a single one-shot Back effect, and a parcelable state that holds both URLs.
 */
package live.sollevel.domain.urlsettings.store

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import store.logging.NamedIntent
import kotlinx.parcelize.Parcelize
import com.arkivanov.mvikotlin.core.store.Store

interface UrlSettingsFeatureStore : Store<UrlSettingsFeatureStore.Intent2, UrlSettingsFeatureStore.State, UrlSettingsFeatureStore.Effect> {

    /**
     * Each intent delegates its NamedIntent implementation to an object that
     * AnalyticsEventFactory.create builds from a fixed name string and an empty map.
     */
    sealed class Intent2 {
        object GetOnlineConfigUrlSettings : Intent2(), NamedIntent by AnalyticsEventFactory.create("UrlSettingsFeatureScreen.getOnlineConfigUrlSettings.Click", emptyMap())

        object UseDefaultUrlSettings : Intent2(), NamedIntent by AnalyticsEventFactory.create("UrlSettingsFeatureScreen.UseDefaultUrlSettings.Click", emptyMap())

        object Back : Intent2(), NamedIntent by AnalyticsEventFactory.create("UrlSettingsFeatureScreen.Back.Click", emptyMap())

        data class ApplyUrlSettings(val wsApiBaseUrl: String, val wsHeaderOriginUrl: String) :
            Intent2(), NamedIntent by AnalyticsEventFactory.create("UrlSettingsFeatureScreen.ApplyUrlSettings.Click", emptyMap())
    }

    sealed class Action {
        data object GetCurrentUrlSettings : Action()
    }

    sealed class Effect {
        data object Back : Effect()
    }

    @Parcelize
    data class State(val wsApiBaseUrl:String, val wsHeaderOriginUrl: String): Parcelable

}
