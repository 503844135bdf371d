/*
 * Builds the paged listing flows, one provider per listing kind. Each provider takes an injected
 * holder of a PagingSource and a ListingLoadingSource. It creates a Pager whose config comes from
 * that loading source and wraps Pager.flow in the matching map flow, so every caller receives
 * Flow<PagingData<ListingBlock>>. The eight providers differ only in entity type and wrapper
 * class, so a change to paging settings has to be repeated in all of them.
 */
package live.boosty.data.listing

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import category.CategoryCacheEntity
import kotlinx.coroutines.flow.Flow
import live.boosty.domain.listing.ListingBlock
import live.boosty.domain.listing.ListingLoadingSource
import record.RecordEntity
import se.a_2
import stream.StreamEntity

object ListingDataDIModule {
    /**
     * Pager calls pagingSourceFactory on first collection and again after each invalidation.
     * Paging requires a new PagingSource each time and throws if one that was already used is
     * returned, so get() must hand out a new instance on every call.
     */
    fun providePreviouslyVisitedPagingData(
        streamsPagingSource: a_2<PagingSource<Int, StreamEntity>>,
        loadingSource: ListingLoadingSource,
    ): Flow<PagingData<ListingBlock>> {

        // initialLoadSize is set to pageSize instead of Paging's default of three pages. For
        // example, with pageSize 20 and prefetchDistance 5, the first load fetches 20 items, and
        // the next page is requested once the UI reads within 5 items of the loaded end.
        val pagingData = Pager(
            config = PagingConfig(
                pageSize = loadingSource.pageSize,
                prefetchDistance = loadingSource.prefetchDistance,
                initialLoadSize = loadingSource.pageSize,
            ),
            pagingSourceFactory = {
                streamsPagingSource.get()
            }
        ).flow

        // Pager.flow is cold, so wrapping it starts no loading; loading begins only when the
        // returned flow is collected.
        return PreviouslyVisitedMapFlow(pagingData)
    }

    /**
     * Same pipeline for StreamEntity pages, ending in OftenStreamMapFlow.
     */
    fun provideOftenStreamPagingData(
        streamsPagingSource: a_2<PagingSource<Int, StreamEntity>>,
        loadingSource: ListingLoadingSource,
    ): Flow<PagingData<ListingBlock>> {

        val pagingData = Pager(
            config = PagingConfig(
                pageSize = loadingSource.pageSize,
                prefetchDistance = loadingSource.prefetchDistance,
                initialLoadSize = loadingSource.pageSize,
            ),
            pagingSourceFactory = {
                streamsPagingSource.get()
            }
        ).flow

        return OftenStreamMapFlow(pagingData)
    }

    /**
     * Same pipeline for StreamEntity pages, ending in LampStreamsMapFlow.
     */
    fun provideLampStreamsPagingData(
        streamsPagingSource: a_2<PagingSource<Int, StreamEntity>>,
        loadingSource: ListingLoadingSource,
    ): Flow<PagingData<ListingBlock>> {

        val pagingData = Pager(
            config = PagingConfig(
                pageSize = loadingSource.pageSize,
                prefetchDistance = loadingSource.prefetchDistance,
                initialLoadSize = loadingSource.pageSize,
            ),
            pagingSourceFactory = {
                streamsPagingSource.get()
            }
        ).flow

        return LampStreamsMapFlow(pagingData)
    }

    /**
     * Same pipeline for StreamEntity pages, ending in LiveStreamsMapFlow.
     */
    fun provideLiveStreamsPagingData(
        streamsPagingSource: a_2<PagingSource<Int, StreamEntity>>,
        loadingSource: ListingLoadingSource,
    ): Flow<PagingData<ListingBlock>> {

        val pagingData = Pager(
            config = PagingConfig(
                pageSize = loadingSource.pageSize,
                prefetchDistance = loadingSource.prefetchDistance,
                initialLoadSize = loadingSource.pageSize,
            ),
            pagingSourceFactory = {
                streamsPagingSource.get()
            }
        ).flow

        return LiveStreamsMapFlow(pagingData)
    }

    /**
     * Category variant: the source yields CategoryCacheEntity pages, which
     * FollowedCategoriesMapFlow wraps.
     */
    fun provideFollowedCategoriesPagingData(
        followedCategoriesPagingSource: a_2<PagingSource<Int, CategoryCacheEntity>>,
        loadingSource: ListingLoadingSource,
    ): Flow<PagingData<ListingBlock>> {

        val pagingData = Pager(
            config = PagingConfig(
                pageSize = loadingSource.pageSize,
                prefetchDistance = loadingSource.prefetchDistance,
                initialLoadSize = loadingSource.pageSize,
            ),
            pagingSourceFactory = {
                followedCategoriesPagingSource.get()
            }
        ).flow

        return FollowedCategoriesMapFlow(pagingData)
    }

    /**
     * Category variant: the source yields CategoryCacheEntity pages, which
     * PopularCategoriesMapFlow wraps.
     */
    fun providePopularCategoriesPagingData(
        popularCategoriesPagingSource: a_2<PagingSource<Int, CategoryCacheEntity>>,
        loadingSource: ListingLoadingSource,
    ): Flow<PagingData<ListingBlock>> {

        val pagingData = Pager(
            config = PagingConfig(
                pageSize = loadingSource.pageSize,
                prefetchDistance = loadingSource.prefetchDistance,
                initialLoadSize = loadingSource.pageSize,
            ),
            pagingSourceFactory = {
                popularCategoriesPagingSource.get()
            }
        ).flow

        return PopularCategoriesMapFlow(pagingData)
    }

    /**
     * Although the parameter is named streamsPagingSource, it yields CategoryCacheEntity pages,
     * which is the type RecentReleasesMapFlow accepts.
     */
    fun provideRecentReleasesPagingData(
        streamsPagingSource: a_2<PagingSource<Int, CategoryCacheEntity>>,
        loadingSource: ListingLoadingSource,
    ): Flow<PagingData<ListingBlock>> {

        val pagingData = Pager(
            config = PagingConfig(
                pageSize = loadingSource.pageSize,
                prefetchDistance = loadingSource.prefetchDistance,
                initialLoadSize = loadingSource.pageSize,
            ),
            pagingSourceFactory = {
                streamsPagingSource.get()
            }
        ).flow

        return RecentReleasesMapFlow(pagingData)
    }

    /**
     * Record variant: the source yields RecordEntity pages, which RecentEntriesMapFlow wraps.
     */
    fun provideRecentEntriesPagingData(
        streamsPagingSource: a_2<PagingSource<Int, RecordEntity>>,
        loadingSource: ListingLoadingSource,
    ): Flow<PagingData<ListingBlock>> {

        val pagingData = Pager(
            config = PagingConfig(
                pageSize = loadingSource.pageSize,
                prefetchDistance = loadingSource.prefetchDistance,
                initialLoadSize = loadingSource.pageSize,
            ),
            pagingSourceFactory = {
                streamsPagingSource.get()
            }
        ).flow

        return RecentEntriesMapFlow(pagingData)
    }
}
