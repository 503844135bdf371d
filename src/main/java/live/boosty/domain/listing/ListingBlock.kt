package live.boosty.domain.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.record.Record

/**
 * Block on the Listing Screen
 */
sealed class ListingBlock : Parcelable {

    /**
     * Stream block
     *
     * @param blog stream data
     * @param isLoading block loading indicator
     */
    @Parcelize
    data class Stream(
        @JvmField val blog: Blog,
        @JvmField val isLoading: Boolean
    ) : ListingBlock()

    /**
     * Offline block
     *
     * @param blog data to display with Offline
     * @param isLoading block loading indicator
     */
    @Parcelize
    data class Offline(
        @JvmField val blog: Blog,
        @JvmField val isLoading: Boolean,
    ) : ListingBlock()

    /**
     * Video block
     *
     * @param record data to display
     * @param isLoading block loading indicator
     */
    @Parcelize
    data class RecordItem(
        @JvmField val record: Record,
        @JvmField val isLoading: Boolean
    ) : ListingBlock()

    /**
     * Block video with description
     *
     * @param record data to display with Description
     * @param isLoading block loading indicator
     */
    @Parcelize
    data class RecordWithDescriptionItem(
        @JvmField val record: Record,
        @JvmField val isLoading: Boolean
    ) : ListingBlock()

    /**
     * Category block
     *
     * @param category data to display
     * @param isLoading block loading indicator
     * @param type source the categories are loaded from
     */
    @Parcelize
    data class Category(
        @JvmField val category: live.sollevel.models.domain.category.Category,
        val isLoading: Boolean,
        val type: ListingLoadingSource.Categories?,
    ) : ListingBlock()

    /**
     * Loading block
     */
    @Parcelize
    data object Loading : ListingBlock()
}
