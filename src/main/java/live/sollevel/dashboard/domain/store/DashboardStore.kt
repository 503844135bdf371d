/*
 * Declares the contract of an MVIKotlin store for a dashboard screen. The UI sends Events into the
 * store, which publishes State and emits Effects as one-shot labels. Each Event also carries an
 * analytics name and parameters through interface delegation. Actions sit outside the store's type
 * parameters and carry no data, so they serve only as internal signals. State is Parcelable, so a
 * screen snapshot can be saved and restored.
 */
package live.sollevel.dashboard.domain.store

import store.logging.NamedIntent
import android.os.Parcelable
import com.dravotra.core.auth.User
import com.dravotra.core.strings.ResourceString
import reflect.cache.AnalyticsEventFactory
import analytics.AnalyticsEventProvider
import analytics.EventMapper
import kotlinx.parcelize.Parcelize
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.sollevel.models.domain.dashboard.DashboardCategory
import live.sollevel.models.domain.record.Record
import live.sollevel.models.presentation.args.category.CategoryArgs
import live.vkplay.models.presentation.args.mainNews.MainNewsBottomSheetArgs
import com.arkivanov.mvikotlin.core.store.Store
import live.boosty.domain.dashboard.StreamFilterType
import app.dashboard.categories.CategoryTracker

/**
 * In Store<Intent, State, Label> order, Event is what callers pass to accept, State is what they
 * observe, and Effect is what they collect as labels.
 */
interface DashboardStore : Store<DashboardStore.Event, DashboardStore.State, DashboardStore.Effect> {
    /**
     * Action is not among the Store type arguments, so outside code cannot send one through
     * accept. Every case is a payload-free data object, so each one only says which step to run.
     */
    sealed class Action {
        data object ObserveUserAction : Action()
        data object ObserveDeeplinkChannelAction : Action()
        data object LoadAllBlocksAction : Action()
        data object FilterChangedAction : Action()
        data object ObserveStreamFilterSelectedAction : Action()
        data object LoanMainNewsAction : Action()
        data object ObserveDashboardVisibleAction : Action()
        data object CheckTimerAction : Action()
        data object ObserveBlockedStreamAction : Action()
        data object ObserveInternalPipStateAction : Action()
    }

    // Each event reports itself to analytics under the given name and parameters.
    sealed class Event {
        /**
         * Three events report the same name, DashboardScreen.Refresh, with empty parameters: this
         * one, RefreshCategoryEvent and RefreshStreamsAfterHideEvent. Analytics therefore cannot
         * tell them apart.
         */
        data object RefreshAllBlocksEvent : Event(),
            NamedIntent by AnalyticsEventFactory.create("DashboardScreen.Refresh", emptyMap())

        data object RefreshCategoryEvent : Event(),
            NamedIntent by AnalyticsEventFactory.create("DashboardScreen.Refresh", emptyMap())

        data object OpenFiltersEvent : Event(),
            NamedIntent by AnalyticsEventFactory.create("DashboardScreen.Stream.Filters.Click", emptyMap())

        /**
         * The delegate expression runs when the instance is built, so the parameter map is fixed
         * per event. For example, a record whose blog has blogUrl "abc" reports {"blogUrl":
         * "abc"}.
         */
        data class OpenRecordStreamEvent(val record: Record) : Event(),
            NamedIntent by AnalyticsEventFactory.create(
                "DashboardScreen.Record.Click",
                mapOf("blogUrl" to record.blog.blogUrl)
            )

        data class OpenStreamEvent(val blog: Blog) : Event(),
            NamedIntent by AnalyticsEventFactory.create("DashboardScreen.Stream.Click", mapOf("blogUrl" to blog.blogUrl))

        data object OpenPortalEvent : Event(),
            NamedIntent by AnalyticsEventFactory.create("DashboardScreen.Stream.Portal.Click", emptyMap())

        /**
         * Both the id and the title of the category go into the analytics parameters.
         */
        data class OpenCategoryEvent(val category: DashboardCategory) : Event(),
            NamedIntent by AnalyticsEventFactory.create(
                "DashboardScreen.Category.Click",
                mapOf("id" to category.id, "title" to category.title)
            )

        data class ShowAllEvent(val id: String) : Event(),
            NamedIntent by AnalyticsEventFactory.create("DashboardScreen.ShowAll.Click", mapOf("id" to id))

        data object BackEvent : Event(),
            NamedIntent by AnalyticsEventFactory.create("DashboardScreen.Back", emptyMap())

        data object OpenSideBarEvent : Event(),
            NamedIntent by AnalyticsEventFactory.create("DashboardScreen.OpenSideBar", emptyMap())

        data object CheckTimerEvent : Event(),
            NamedIntent by AnalyticsEventFactory.create("DashboardScreen.CheckTimer", emptyMap())

        /**
         * Search is the only event that reports through two delegates: the provider mapped from
         * CategoryTracker.SEARCH_CLICK and its own analyticsEvent. Dropping either one
         * silently loses that report.
         */
        data object SearchEvent : Event(), AnalyticsEventProvider by EventMapper.map(
            CategoryTracker.SEARCH_CLICK
        ), NamedIntent by AnalyticsEventFactory.create("DashboardScreen.Search.Click", emptyMap())

        data object RetryLoadingFailedBlocksEvent : Event(),
            NamedIntent by AnalyticsEventFactory.create("DashboardScreen.Retry.Click", emptyMap())

        /**
         * The parameter is type.value rather than the enum-like type itself, so analytics receives
         * the raw value.
         */
        data class StreamFilterSelectedEvent(val type: StreamFilterType) : Event(),
            NamedIntent by AnalyticsEventFactory.create(
                "DashboardScreen.Stream.StreamFilterSelected",
                mapOf("type" to type.value)
            )

        /**
         * displayName travels with the event but is not sent to analytics, which gets only
         * blogUrl. OpenMoreBottomSheetEffect has the same two fields.
         */
        data class OpenMoreBottomSheetEvent(
            val blogUrl: String,
            val displayName: String
        ) : Event(),
            NamedIntent by AnalyticsEventFactory.create(
                "DashboardScreen.Stream.OpenMoreBottomSheet",
                mapOf("blogUrl" to blogUrl)
            )

        /**
         * Same split as the more-sheet event: displayName is payload only, and blogUrl is the only
         * analytics parameter. The fields match OpenHideChannelAlertEffect.
         */
        data class OpenHideChannelAlertEvent(
            val blogUrl: String,
            val displayName: String
        ) : Event(),
            NamedIntent by AnalyticsEventFactory.create(
                "DashboardScreen.Stream.OpenHideChannelAlert",
                mapOf("blogUrl" to blogUrl)
            )

        data object RefreshStreamsAfterHideEvent : Event(),
            NamedIntent by AnalyticsEventFactory.create("DashboardScreen.Refresh", emptyMap())

        /**
         * The two ResourceString fields have the same type as the descriptions of
         * ShowSuccessEffect and ShowErrorEffect. Only blogUrl is reported.
         */
        data class HideItemEvent(
            val blogUrl: String,
            val successDescription: ResourceString,
            val errorDescription: ResourceString,
        ) : Event(),
            NamedIntent by AnalyticsEventFactory.create("DashboardScreen.Stream.Hide", mapOf("blogUrl" to blogUrl))

        /**
         * Only selectedIndex is reported to analytics, so blockIndex cannot be recovered from the
         * analytics event.
         */
        data class OnGroupBlockTitleClickEvent(
            val blockIndex: Int,
            val selectedIndex: Int,
        ) : Event(),
            NamedIntent by AnalyticsEventFactory.create(
                "DashboardScreen.Stream.Categories.ShowAll.Click",
                mapOf("selectedIndex" to selectedIndex)
            )
    }

    /**
     * Effects are one-shot outputs rather than persisted state, so they are not restored with
     * State.
     */
    sealed class Effect {
        data class OpenCategoryEffect(@JvmField val categoryArgs: CategoryArgs) : Effect()
        /**
         * The three listing effects have identical title and sourceUrl fields. The consumer tells
         * the destination apart only by the effect's type.
         */
        data class OpenCategoriesListingEffect(
            @JvmField
            val title: String,
            @JvmField
            val sourceUrl: String,
        ) : Effect()

        data class OpenRecordsListingEffect(
            @JvmField
            val title: String,
            @JvmField
            val sourceUrl: String,
        ) : Effect()

        data class OpenStreamsListingEffect(
            @JvmField
            val title: String,
            @JvmField
            val sourceUrl: String,
        ) : Effect()

        data object OpenSideBarEffect : Effect()

        data class OpenStreamEffect(@JvmField val blog: Blog) : Effect()

        data object OpenPortalEffect : Effect()

        data class OpenRecordStreamEffect(@JvmField val record: Record) : Effect()

        /**
         * BackEffect and ReturnBack are separate payload-free objects, so a consumer must handle
         * each one by its own type.
         */
        data object BackEffect : Effect()

        data object ReturnBack : Effect()

        data object SearchEffect : Effect()

        /**
         * message is declared in the class body, not the constructor, so equals, hashCode,
         * toString and copy ignore it. It is set from description on each construction, so
         * copy(description = x) also yields message x.
         */
        data class ShowErrorEffect(@JvmField val description: ResourceString) : Effect() {
            // The TV binder's name for the description.
            @JvmField
            val message: ResourceString = description
        }
        /**
         * Same pattern as ShowErrorEffect: message always mirrors description and is left out of
         * the generated data-class members.
         */
        data class ShowSuccessEffect(@JvmField val description: ResourceString) : Effect() {
            @JvmField
            val message: ResourceString = description
        }

        data class OpenBottomSheetMainNewsEffect(
            @JvmField
            val mainNewsArgs: MainNewsBottomSheetArgs
        ) : Effect()

        /**
         * Carries the same StreamFilterType type that StreamFilterSelectedEvent later sends back.
         */
        data class OpenFiltersEffect(
            @JvmField
            val type: StreamFilterType
        ) : Effect()

        data class OpenHideChannelAlertEffect(
            @JvmField
            val blogUrl: String,
            @JvmField
            val displayName: String
        ) : Effect()

        data class OpenMoreBottomSheetEffect(
            @JvmField
            val blogUrl: String,
            @JvmField
            val displayName: String
        ) : Effect()
    }

    @Parcelize
    data class State(
        val streamFilterType: StreamFilterType,
        val isRefreshing: Boolean,
        val fullScreenError: FullScreenError?,
        val blocks: List<DashboardBlock>,
        val isCategoriesPersonalisationAvailable: Boolean,
        val user: User?
    ) : Parcelable
}
