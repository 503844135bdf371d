/*
 * Sealed, Parcelable descriptors tell a listing screen how to load and lay out a list, in three
 * groups: streams, records and categories. Each group's constructor fixes page size, grid span
 * count, placeholder blocks and the pagination flag, so concrete subtypes only choose a title.
 * Titles come from a string resource or from raw text taken from a category or a dashboard entry.
 * Dashboard variants also carry the URL they load from.
 */
package live.boosty.domain.listing

import android.os.Parcelable
import app.config.AppConfig
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R
import live.sollevel.models.domain.category.Category

/**
 * Describes what a listing loads: page size, grid span count, placeholder blocks,
 * the title shown above it and whether it is paginated.
 */
sealed class ListingLoadingSource(
    @JvmField val pageSize: Int,
    @JvmField val spanCount: Int,
    val blocks: List<ListingBlock>,
    val displayTitle: ResourceString,
    val paginated: Boolean,
) : Parcelable {

    // Only dashboard sources have a URL to load from.
    open val sourceUrl: String? = null

    /**
     * Streams load 50 items per page into two columns with pagination on, using the stream
     * placeholder blocks.
     */
    sealed class Streams(
        title: ResourceString,
    ) : ListingLoadingSource(
        pageSize = 50,
        spanCount = 2,
        blocks = SampleListings.streamBlocks,
        displayTitle = title,
        paginated = true,
    ) {

        @Parcelize
        object Live : Streams(
            title = ResourceString.Res(R.string.dashboard_live_title),
        )

        @Parcelize
        object PreviouslyVisited : Streams(
            title = ResourceString.Res(R.string.previously_visited),
        )

        @Parcelize
        object OftenStream : Streams(
            title = ResourceString.Res(R.string.often_stream),
        )

        @Parcelize
        object LampStream : Streams(
            title = ResourceString.Res(R.string.lamp_stream),
        )

        /**
         * The nested class name shadows the imported Category, so the property names the domain
         * type by its full package path; the title is that category's raw title.
         */
        @Parcelize
        data class Category(
            val category: live.sollevel.models.domain.category.Category,
        ) : Streams(
            title = ResourceString.Raw(category.title),
        )

        /**
         * Title and URL both come from the dashboard entry, and overriding sourceUrl replaces the
         * parent's null default.
         */
        @Parcelize
        data class DashboardStreams(
            val title: String,
            override val sourceUrl: String,
        ) : Streams(
            title = ResourceString.Raw(title),
        )
    }

    /**
     * Records use the same sizing and pagination as Streams, but a subtype may pass its own
     * placeholder blocks, which otherwise default to the stream blocks.
     */
    sealed class Record(
        title: ResourceString,
        blocks: List<ListingBlock> = SampleListings.streamBlocks,
    ) : ListingLoadingSource(
        pageSize = 50,
        spanCount = 2,
        blocks = blocks,
        displayTitle = title,
        paginated = true,
    ) {

        /**
         * Blocks are picked once, when this singleton is first initialized, from
         * AppConfig.INSTANCE, so a later config change does not alter them.
         */
        @Parcelize
        data object HistoryViews : Record(
            title = ResourceString.Res(R.string.subscriptions_history_title),
            blocks = if (!AppConfig.INSTANCE.isTvVersion && !AppConfig.INSTANCE.isTablet) {
                /**
                 * Only phone builds, meaning neither TV nor tablet, get the record placeholder
                 * layout.
                 */
                SampleListings.recordBlocks
            } else {
                SampleListings.streamBlocks
            },
        )

        @Parcelize
        data object RecentEntries : Record(
            title = ResourceString.Res(R.string.recent_entries),
        )

        /**
         * The imported domain Category is meant here, not Streams.Category, and the title is the
         * fixed records resource rather than the category's name.
         */
        @Parcelize
        data class CategoryRecords(
            val category: Category,
        ) : Record(
            title = ResourceString.Res(R.string.records),
        )

        @Parcelize
        data class DashboardRecords(
            val title: String,
            override val sourceUrl: String,
        ) : Record(
            title = ResourceString.Raw(title),
        )
    }

    /**
     * Categories request 90 items in six columns with the pagination flag off.
     */
    sealed class Categories(
        title: ResourceString,
    ) : ListingLoadingSource(
        pageSize = 90,
        spanCount = 6,
        blocks = SampleListings.categoryBlocks,
        displayTitle = title,
        paginated = false,
    ) {

        @Parcelize
        object PopularCategories : Categories(
            title = ResourceString.Res(R.string.popular_categories),
        )

        @Parcelize
        object FollowedCategories : Categories(
            title = ResourceString.Res(R.string.followed_categories),
        )

        @Parcelize
        object RecentReleases : Categories(
            title = ResourceString.Res(R.string.recent_releases),
        )

        @Parcelize
        data class DashboardCategories(
            val title: String,
            override val sourceUrl: String,
        ) : Categories(
            title = ResourceString.Raw(title),
        )
    }
}
