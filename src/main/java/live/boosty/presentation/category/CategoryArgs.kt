/*
 * Parcelable screen arguments pairing a category stream source with whether the records tab starts
 * selected.
 */
package live.boosty.presentation.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.boosty.domain.listing.ListingLoadingSource

@Parcelize
data class CategoryArgs(
    val category: ListingLoadingSource.Streams.Category,
    val selectedRecordsTab: Boolean,
) : Parcelable
