package live.boosty.domain.listing.subscriptions

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import store.logging.NamedIntent
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import live.boosty.domain.listing.ListingBlock
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.record.Record
import live.sollevel.models.presentation.args.category.CategoryArgs

/**
 * Store over Intent, State and Navigation. Each Intent is also a NamedIntent by delegation, so
 * its event name and params are fixed when the intent is built: blogUrl, or the category id and
 * title. OpenMoreBottomSheet has no Navigation counterpart. OpenCategory carries a Category, but
 * its Navigation carries CategoryArgs. State is Parcelable, so ListingBlock must stay Parcelable.
 */
interface SubscriptionListingStore : Store<SubscriptionListingStore.Action,
        SubscriptionListingStore.State,
        SubscriptionListingStore.Navigation> {

    /**
     * Состояние Store
     * @property toolbarTitleRes
     * @property blocks блоки в ленте
     */
    @Parcelize
    data class State(
        @JvmField val blocks: List<ListingBlock>,
        @JvmField @StringRes val toolbarTitleRes: Int,
    ) : Parcelable {

        /** The title resource as the store's reducer and component read it, first in their constructor. */
        @IgnoredOnParcel
        @JvmField
        val meta: Int = toolbarTitleRes

        constructor(meta: Int, blocks: List<ListingBlock>) : this(blocks, meta)
    }

    /**
     * What the store accepts: Init from its bootstrapper, the clicks from the listing screens.
     */
    sealed class Action {
        /** What the store's bootstrapper sends to its executor's actions: the None effect that starts the blocks. */
        object Init : Effect.None()

        data class StreamClick(@JvmField val blog: Blog) : Action()

        data class RecordClick(@JvmField val record: Record) : Action()

        /** Opens the category it carries (the handlers read it as blog). */
        data class CategoryClick(@JvmField val blog: Category) : Action()

        data class MoreBottomSheetClick(@JvmField val blog: Blog) : Action()
    }

    /**
     * Actions of the store's executor; None starts collecting the blocks.
     */
    sealed class Effect {
        open class None : Effect()
    }

    /**
     * Входящие данные
     */
    sealed class Intent {
        /**
         * Открыть стрим
         */
        data class OpenStream(val blog: Blog) : Intent(), NamedIntent by AnalyticsEventFactory.create(
            "ListingScreen.Stream.Click",
            mapOf("blogUrl" to blog.blogUrl),
        )

        /**
         * Открыть доп. меню
         */
        data class OpenMoreBottomSheet(
            val blog: Blog,
        ) : Intent(), NamedIntent by AnalyticsEventFactory.create(
            "ListingScreen.OpenMoreBottomSheet.Click",
            mapOf("blogUrl" to blog.blogUrl),
        )

        /**
         * Открыть запись
         * @property record запись
         */
        data class OpenRecordStream(
            val record: Record,
        ) : Intent(), NamedIntent by AnalyticsEventFactory.create(
            "ListingScreen.Record.Click",
            mapOf("blogUrl" to record.blog.blogUrl),
        )

        /**
         * Открыть категорию
         * @property category категория
         */
        data class OpenCategory(
            val category: Category,
        ) : Intent(), NamedIntent by AnalyticsEventFactory.create(
            "ListingScreen.Category.Click",
            mapOf(
                "id" to category.serverId,
                "title" to category.title,
            ),
        )
    }

    /**
     * Метки внутри Store
     */
    sealed class Label {
        /**
         * This is the only label. Label is not one of the Store type parameters.
         */
        object None : Label()
    }

    /**
     * Навигация
     */
    sealed class Navigation {

        /**
         * Переход в стрим
         */
        data class OpenStream(val blog: Blog): Navigation()

        /**
         * Переход на запись
         */
        data class OpenRecordStream(val record: Record): Navigation()

        /**
         * Переход в категорию
         */
        data class OpenCategory(val categoryArgs: CategoryArgs): Navigation()

        /** Stream navigation as the store's click delegates publish it. */
        data class StreamNavigation(@JvmField val blog: Blog): Navigation()

        /** Category navigation as the store's click delegates publish it. */
        data class CategoryNavigation(@JvmField val categoryArgs: CategoryArgs): Navigation()

        /** Record navigation as the store's record click delegate publishes it. */
        data class RecordStreamNavigation(@JvmField val record: Record): Navigation()
    }
}
