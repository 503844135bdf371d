/*
 * Declares the contract of an MVIKotlin store for a listing screen: the parcelable screen state,
 * the user intents it accepts and the one-off effects it emits. Each intent builds an analytics
 * event from its own values when it is created, and its `NamedIntent` `name` and `params` read
 * from that event. `Output` has a single `NoOutput` case.
 */
package live.boosty.domain.listing.store

import android.os.Parcelable
import store.logging.NamedIntent
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.boosty.domain.listing.ListingBlock
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.record.Record
import live.sollevel.models.presentation.args.category.CategoryArgs
import com.arkivanov.mvikotlin.core.store.Store
import reflect.cache.AnalyticsEventFactory
/**
 * The store is typed on `Intent`, `State` and `Effect` only; `Output` is not one of its type
 * parameters.
 */
interface ListingStore : Store<ListingStore.Intent, ListingStore.State, ListingStore.Effect> {

    @Parcelize
    data class State(
        @JvmField val blocks: List<ListingBlock>,
        @JvmField val toolbarTitle: ResourceString,
        @JvmField val error: FullScreenError?,
        @JvmField val isLoading: Boolean,
        @JvmField val isRefreshing: Boolean,
        @JvmField val isRefreshEnabled: Boolean,
        @JvmField val isFullscreen: Boolean,
    ) : Parcelable

    // Each intent carries the analytics event it reports: its name and parameters.
    sealed class Intent {

        data class UpdateFullscreen(
            val isFullscreen: Boolean,
        ) : Intent(), NamedIntent {
            /**
             * The event is built once, when the intent is constructed, and the getters below
             * re-read it on each access. For example, `UpdateFullscreen(true)` builds it from
             * "ListingScreen.UpdateFullscreen" and a one-entry map of `isFullscreen` to `true`.
             */
            val event = AnalyticsEventFactory.create("ListingScreen.UpdateFullscreen", mapOf("isFullscreen" to isFullscreen))

            override val params get() = event.params

            override val name get() = event.name
        }

        data class HideItem(
            val blogUrl: String,
            val successDescription: ResourceString,
            val errorDescription: ResourceString,
        ) : Intent(), NamedIntent {
            /**
             * Only `blogUrl` goes into the event; the two descriptions are not reported. Because
             * `event` is declared in the body, it is left out of the data class's `equals`,
             * `hashCode` and `copy`.
             */
            val event = AnalyticsEventFactory.create("ListingScreen.HideItem", mapOf("blogUrl" to blogUrl))

            override val params get() = event.params

            override val name get() = event.name
        }

        data class LoadMore(
            val index: Int,
        ) : Intent(), NamedIntent {
            val event = AnalyticsEventFactory.create("ListingScreen.LoadMore", mapOf("index" to index))

            override val params get() = event.params

            override val name get() = event.name
        }

        data class OpenStreamClick(
            val blog: Blog,
        ) : Intent(), NamedIntent {
            val event = AnalyticsEventFactory.create("ListingScreen.Stream.Click", mapOf("blogUrl" to blog.blogUrl))

            override val params get() = event.params

            override val name get() = event.name
        }

        data class OpenRecordStreamClick(
            val record: Record,
        ) : Intent(), NamedIntent {
            /**
             * The URL is read through `record.blog`, so it lands under the same `blogUrl` key that
             * `OpenStreamClick` uses.
             */
            val event = AnalyticsEventFactory.create("ListingScreen.Record.Click", mapOf("blogUrl" to record.blog.blogUrl))

            override val params get() = event.params

            override val name get() = event.name
        }

        data class OpenMoreBottomSheetClick(
            val blog: Blog,
        ) : Intent(), NamedIntent {
            val event = AnalyticsEventFactory.create("ListingScreen.OpenMoreBottomSheet.Click", mapOf("blogUrl" to blog.blogUrl))

            override val params get() = event.params

            override val name get() = event.name
        }

        data class OpenHideChannelAlertClick(
            val blogUrl: String,
            val displayName: String,
        ) : Intent(), NamedIntent {
            /**
             * `displayName` is carried for the effect but not reported; only `blogUrl` is in the
             * event.
             */
            val event = AnalyticsEventFactory.create("ListingScreen.OpenHideChannelAlert.Click", mapOf("blogUrl" to blogUrl))

            override val params get() = event.params

            override val name get() = event.name
        }

        data class OpenCategoryClick(
            val category: Category,
        ) : Intent(), NamedIntent {
            /**
             * Unlike the other intents, this one reports two entries, the category's `id` and
             * `title`.
             */
            val event = AnalyticsEventFactory.create(
                "ListingScreen.Category.Click",
                mapOf("id" to category.id, "title" to category.title),
            )

            override val params get() = event.params

            override val name get() = event.name
        }

        object RetryClick : Intent(), NamedIntent {
            /**
             * As an object, `RetryClick` builds its event once, on first use, and every retry
             * shares that one event with an empty parameter map.
             */
            val event = AnalyticsEventFactory.create("ListingScreen.Retry.Click", emptyMap())

            override val params get() = event.params

            override val name get() = event.name
        }

        object Refresh : Intent(), NamedIntent {
            val event = AnalyticsEventFactory.create("ListingScreen.Refresh", emptyMap())

            override val params get() = event.params

            override val name get() = event.name
        }

        object Back : Intent(), NamedIntent {
            val event = AnalyticsEventFactory.create("ListingScreen.Back", emptyMap())

            override val params get() = event.params

            override val name get() = event.name
        }
    }

    /**
     * One-off results for the screen to act on. `NoEffect` is a case that carries no data.
     */
    sealed class Effect {
        object NoEffect : Effect()

        data class OpenCategoryEffect(
            val categoryArgs: CategoryArgs,
        ) : Effect()

        data class ShowError(
            val description: ResourceString,
        ) : Effect()

        data class ShowSuccess(
            val description: ResourceString,
        ) : Effect()

        data class OpenRecordStreamEffect(
            val record: Record,
        ) : Effect()

        data class OpenStreamEffect(
            val blog: Blog,
        ) : Effect()

        /**
         * Carries the same two fields as `OpenHideChannelAlertEffect`, so the values can be passed
         * from one to the other.
         */
        data class OpenMoreBottomSheetEffect(
            val blogUrl: String,
            val displayName: String,
        ) : Effect()

        data class OpenHideChannelAlertEffect(
            val blogUrl: String,
            val displayName: String,
        ) : Effect()
    }

    /**
     * The only output is `NoOutput`, so no case here carries data.
     */
    sealed class Output {
        object NoOutput : Output()
    }
}
