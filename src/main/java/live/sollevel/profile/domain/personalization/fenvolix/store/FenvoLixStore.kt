/*
 * Declares the MVIKotlin store contract for a HiddenChannelItem list screen: UI intents to retry,
 * refresh, page by index and remove an entry, an internal load action, and labels for one-off
 * error, success and refresh effects. The state is Parcelable, so the list and its loading and
 * deleting flags can be saved and restored.
 */
package live.sollevel.profile.domain.personalization.fenvolix.store

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem
import store.logging.NamedIntent

internal interface FenvoLixStore :
    Store<FenvoLixStore.Intent, FenvoLixStore.State, FenvoLixStore.Label> {

    sealed class Label {

        data class ShowError(
            val description: ResourceString,
        ) : Label()

        data class ShowSuccess(
            val description: ResourceString.Res,
        ) : Label()

        data object Refresh : Label()
    }

    sealed class Intent {

        /**
         * Each intent delegates NamedIntent to an event made from a fixed screen-prefixed name and
         * an empty map, so payload fields such as index or blogUrl are never passed to
         * AnalyticsEventFactory.
         */
        data object Retry : Intent(), NamedIntent by AnalyticsEventFactory.create("FenvoLixScreen.Retry", emptyMap())

        data object Refresh : Intent(), NamedIntent by AnalyticsEventFactory.create("FenvoLixScreen.Refresh", emptyMap())

        data class LoadMore(
            val index: Int,
        ) : Intent(), NamedIntent by AnalyticsEventFactory.create("FenvoLixScreen.LoadMore", emptyMap())

        data class DeleteFromHiddenClicked(
            val blogUrl: String,
            val description: ResourceString.Res,
        ) : Intent(), NamedIntent by AnalyticsEventFactory.create("FenvoLixScreen.DeleteFromHiddenClicked", emptyMap())
    }

    sealed class Action {
        data object LoadFenvoLix : Action()
    }

    @Parcelize
    data class State(
        val items: List<HiddenChannelItem>,
        val isLoading: Boolean,
        val isDeleting: Boolean,
    ) : Parcelable {
        companion object {
            /**
             * A fixed placeholder list of 50 identical Shimmer entries, built once in the
             * companion and not on each use.
             */
            val shimmerItems = List(50) { HiddenChannelItem.Shimmer }
        }
    }
}
