/*
 * Supplies the PagingSource for one category's streams: each invoke asks the factory for a new
 * source, built for the category that the loading source carries.
 */
package live.boosty.data.listing

import androidx.paging.PagingSource
import live.boosty.domain.listing.ListingLoadingSource
import stream.StreamEntity

internal class CategoryStreamsPagingSourceProvider(
    private val pagingSourceFactory: CategoryStreamsPagingSource.Factory,
    private val loadingSource: ListingLoadingSource,
) : Function0<PagingSource<Int, StreamEntity>> {
    /**
     * loadingSource must be ListingLoadingSource.Streams.Category; any other subtype makes this
     * cast throw ClassCastException on every invoke.
     */
    override fun invoke(): PagingSource<Int, StreamEntity> =
        pagingSourceFactory.create(
            (loadingSource as ListingLoadingSource.Streams.Category).category
        )
}
