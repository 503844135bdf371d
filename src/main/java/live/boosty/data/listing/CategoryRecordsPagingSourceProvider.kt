/*
 * Supplies the PagingSource for one category's records: each invoke asks the factory for a new
 * source, built for the category that the loading source carries.
 */
package live.boosty.data.listing

import androidx.paging.PagingSource
import live.boosty.domain.listing.ListingLoadingSource
import record.RecordEntity

internal class CategoryRecordsPagingSourceProvider(
    private val pagingSourceFactory: CategoryRecordsPagingSource.Factory,
    private val loadingSource: ListingLoadingSource,
) : Function0<PagingSource<Int, RecordEntity>> {
    /**
     * loadingSource must be ListingLoadingSource.Record.CategoryRecords; any other subtype makes
     * this cast throw ClassCastException on every invoke.
     */
    override fun invoke(): PagingSource<Int, RecordEntity> =
        pagingSourceFactory.create(
            (loadingSource as ListingLoadingSource.Record.CategoryRecords).category
        )
}
