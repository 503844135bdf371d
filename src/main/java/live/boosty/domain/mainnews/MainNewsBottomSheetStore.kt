/*
 * Declares an MVIKotlin store contract for a bottom sheet that shows one Novelty. Navigation
 * values are its intents, the Novelty is its parcelable state, and ReadMainNews labels carry the
 * id of the item that was read along with its show time.
 */
package live.boosty.domain.mainnews

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.mainNews.Novelty
import store.logging.NamedIntent

interface MainNewsBottomSheetStore : Store<
        MainNewsBottomSheetStore.Navigation,
        MainNewsBottomSheetStore.State,
        MainNewsBottomSheetStore.Label> {

    @Parcelize
    data class State(
        val novelty: Novelty
    ) : Parcelable

    sealed class Label {
        data class ReadMainNews(
            val noveltyId: Long,
            val showTime: Long,
        ) : Label()
    }

    sealed class Action {
        data object OpenNewsBottomSheet : Action()
    }

    sealed class Navigation {
        /**
         * Implements NamedIntent by delegating to the event the factory creates, so the back
         * intent carries its own name.
         */
        object BackNavigation : Navigation(),
            NamedIntent by AnalyticsEventFactory.create("MainNewsBottomSheetScreen.Back", emptyMap())
    }
}
