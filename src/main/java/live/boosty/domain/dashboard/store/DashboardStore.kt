/*
 * Declares the contract of an MVIKotlin store for the dashboard screen: the UI sends Intent
 * values, renders State, and reacts to one-shot Effect values. Most intents also implement
 * NamedIntent by passing their name and params through to a NamedIntentImpl built by EventFactory
 * from a fixed event name and, for some, a small data map. OnSearchClicked also implements
 * Trackable, and its tracker event comes from TrackableFactory. Several effects share a name and
 * payload with an intent, so the store can turn a click into the matching effect.
 */
package live.boosty.domain.dashboard.store

import android.os.Parcelable
import live.vkplay.commonui.error.FullScreenError
import com.dravotra.core.strings.ResourceString
import events.EventFactory
import kotlinx.parcelize.Parcelize
import com.arkivanov.mvikotlin.core.store.Store
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.category.Category
import live.boosty.domain.dashboard.DashboardBlock
import live.boosty.domain.dashboard.DashboardBlockContainer
import live.boosty.domain.dashboard.DashboardCategoriesType
import live.boosty.domain.dashboard.DashboardTracking
import live.boosty.domain.dashboard.StreamFilterType
import live.sollevel.models.domain.record.Record
import store.logging.NamedIntentImpl
import store.logging.NamedIntent
import live.sollevel.models.presentation.args.category.CategoryArgs
import tracking.Trackable
import tracking.TrackableFactory

/**
 * Store's type parameters run in the order Intent, State, Effect, so the nested types below fill
 * those three slots.
 */
interface DashboardStore : Store<DashboardStore.Intent, DashboardStore.State, DashboardStore.Effect>  {
    /**
     * Parcelize makes the whole state Parcelable so it can be saved and restored, which requires
     * every field type, including FullScreenError and DashboardBlockContainer, to be parcelable
     * too.
     */
    @Parcelize
    data class State(
        val streamFilterType: StreamFilterType,
        val isRefreshing: Boolean,
        val fullScreenError: FullScreenError?,
        val blocks: DashboardBlockContainer,
        val isCategoriesPersonalisationAvailable: Boolean,
    ) : Parcelable

    /**
     * Being sealed, every Intent subtype is declared here, so a when over intents can be
     * exhaustive without an else branch.
     */
    sealed class Intent {
        object Init : Intent()
        object Back : Intent()
        /**
         * As an object, its tracker and event are created once, when the object is first
         * initialised, and every send of this intent reuses them.
         */
        object OnSearchClicked : Intent(), Trackable, NamedIntent {
            private val tracker = TrackableFactory.create(DashboardTracking.SEARCH)
            val event: NamedIntentImpl = EventFactory.createWithoutData("DashboardScreen.Search.Click")

            override fun trackerEvent() = tracker.event
            /**
             * Each read goes through to event, so name and params always match the single
             * NamedIntentImpl held here.
             */
            override val name get() = event.name
            override val params get() = event.params
        }
        object OnRetryClicked : Intent(), NamedIntent {
            val event: NamedIntentImpl = EventFactory.createWithoutData("DashboardScreen.Retry.Click")
            override val name get() = event.name
            override val params get() = event.params
        }

        data class StreamFilterSelected(val type: StreamFilterType) : Intent()
        object OnFiltersClicked : Intent(), NamedIntent {
            val event: NamedIntentImpl = EventFactory.createWithoutData("DashboardScreen.Stream.Filters.Click")
            override val name get() = event.name
            override val params get() = event.params
        }
        object OnPortalClicked : Intent(), NamedIntent {
            val event: NamedIntentImpl = EventFactory.createWithoutData("DashboardScreen.Stream.Portal.Click")
            override val name get() = event.name
            override val params get() = event.params
        }
        object OnRefreshClicked: Intent(), NamedIntent {
            val event: NamedIntentImpl = EventFactory.createWithoutData("DashboardScreen.Refresh")
            override val name get() = event.name
            override val params get() = event.params
        }
        /**
         * The event is built in the class body from blog.blogUrl, so it is created per instance,
         * and the generated equals and hashCode consider only blog, not event.
         */
        data class OpenStream(val blog: Blog) : Intent(), NamedIntent {
            val event: NamedIntentImpl = EventFactory.create(
                name = "DashboardScreen.Stream.Click",
                data = mapOf("blogUrl" to blog.blogUrl),
            )
            override val name get() = event.name
            override val params get() = event.params
        }

        /**
         * The category's serverId is logged under the key "id", not under a key named after the
         * category.
         */
        data class OpenCategory(val category: Category) : Intent(), NamedIntent {
            val event: NamedIntentImpl = EventFactory.create(
                name = "DashboardScreen.Category.Click",
                data = mapOf("id" to category.serverId)
            )
            override val name get() = event.name
            override val params get() = event.params
        }

        data class OpenHideChannelAlert(val blogUrl: String, val displayName: String) : Intent()
        data class OpenMoreBottomSheet(val blogUrl: String, val displayName: String) : Intent()

        data class OnCategoriesClicked(val type: DashboardCategoriesType) : Intent(), NamedIntent {
            val event: NamedIntentImpl = EventFactory.create(
                name = "DashboardScreen.Stream.Categories.ShowAll.Click",
                data = mapOf("type" to type.name)
            )
            override val name get() = event.name
            override val params get() = event.params
        }

        /**
         * Only blogUrl goes into the event data; description travels with the intent but is never
         * logged.
         */
        data class HideItem(val blogUrl: String, val description: ResourceString.Raw) : Intent(), NamedIntent {
            val event: NamedIntentImpl = EventFactory.create(
                name = "DashboardScreen.Stream.Hide",
                data = mapOf("blogUrl" to blogUrl),
            )
            override val name get() = event.name
            override val params get() = event.params
        }

        object Dismiss : Intent()

        // Record
        data class OpenRecordStream(val record: Record) : Intent(), NamedIntent {
            val event: NamedIntentImpl = EventFactory.create(
                name = "DashboardScreen.Record.Click",
                data = mapOf("blogUrl" to record.blog.blogUrl),
            )
            override val name get() = event.name
            override val params get() = event.params
        }

        /**
         * Unlike OnCategoriesClicked, which logs type.name, this puts the DashboardBlock.Type
         * value itself into the data map.
         */
        data class ShowAll(val type: DashboardBlock.Type) : Intent(), NamedIntent {
            val event: NamedIntentImpl = EventFactory.create(
                name = "DashboardScreen.ShowAll.Click",
                data = mapOf("type" to type),
            )
            override val name get() = event.name
            override val params get() = event.params
        }
    }

    sealed class Status2 {
        object LoadedStatus : Status2()
        object EmptyStatus : Status2()
    }

    /**
     * Effects are one-shot outputs that are not kept in State, so a restored State never replays a
     * navigation or error.
     */
    sealed class Effect {
        object ShowPersonalisationEffect : Effect()
        object OpenNotificationsEffect : Effect()
        object OpenLoginEffect : Effect()
        object OpenProfileEffect : Effect()
        object OpenSettingsEffect : Effect()
        object OpenHelpEffect : Effect()
        object OpenSearchEffect : Effect()
        object OpenPortalEffect : Effect()

        object CloseEffect : Effect()

        /**
         * This shares its name with Intent.OpenStream but is a separate nested type, so code that
         * sees both must qualify the name.
         */
        data class OpenStream(val blog: Blog) : Effect()
        /**
         * It carries CategoryArgs, not the Category from Intent.OpenCategory, so the store has to
         * build the arguments before publishing this effect.
         */
        data class OpenCategory(val categoryArgs: CategoryArgs) : Effect()

        data class OpenMoreBottomSheet(val blogUrl: String, val displayName: String) : Effect()
        data class OpenHideChannelAlert(val blogUrl: String, val displayName: String) : Effect()

        /**
         * It carries a StreamFilterType value, the same type as the streamFilterType field in
         * State.
         */
        data class OpenFilters(val type: StreamFilterType) : Effect()

        data class OpenRecordStream(val record: Record) : Effect()

        /**
         * It has no payload, so whoever receives it has to choose the error shown.
         */
        object ShowErrorEffect : Effect()

        object ScrollToTopEffect : Effect()
    }
}
