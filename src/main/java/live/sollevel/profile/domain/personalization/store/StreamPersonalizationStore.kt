/*
 * Declares the MVIKotlin store contract for a personalization menu: two open intents, each tagged
 * with an analytics name, and two navigation labels that the opening clicks lead to.
 */
package live.sollevel.profile.domain.personalization.store

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import store.logging.NamedIntent

internal interface StreamPersonalizationStore :
    Store<StreamPersonalizationStore.Intent, StreamPersonalizationStore.State, StreamPersonalizationStore.Label> {

    sealed class Intent {

        data object OpenHideCategories : Intent(), NamedIntent by AnalyticsEventFactory.create("StreamPersonalizationScreen.HideCategories.Open", emptyMap())

        data object OpenHideChannels : Intent(), NamedIntent by AnalyticsEventFactory.create("StreamPersonalizationScreen.HideChannels.Open", emptyMap())
    }

    @Parcelize
    object State : Parcelable
    sealed class Label {

        data object NavigateToZentaTra : Label()

        data object NavigateToFenvoLix : Label()
    }
}
