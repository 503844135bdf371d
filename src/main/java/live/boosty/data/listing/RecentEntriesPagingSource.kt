/*
 * Pages recent stream records for an IndexedPagingSource: the local hooks read and write the
 * recent-entries cache DAO by offset, and remote pages come from the public stream API.
 */
package live.boosty.data.listing

import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.db.cache.CacheProvider
import filters.StreamFiltersRepository
import result.Result

class RecentEntriesPagingSource(
    private val cacheProvider: CacheProvider,
    private val api: PublicVideoStream,
    private val streamFiltersRepository: StreamFiltersRepository,
) : IndexedPagingSource<RecordBasicDto>(cacheProvider, 50, "PagedRecentEntriesRecord") {
    override suspend fun loadLocal(offset: Int, limit: Int) =
        cacheProvider.pagedRecentEntriesDao().queryStreams(offset, limit)

    override suspend fun updateLocal(list: List<RecordBasicDto>, offset: Int) =
        cacheProvider.pagedRecentEntriesDao().updateStreams(list, offset)

    override suspend fun insertLocal(
        list: List<RecordBasicDto>,
        offset: Int
    ) = cacheProvider.pagedRecentEntriesDao().insertStreams(list, offset)

    /**
     * Passes size first and start second; the current filter is read anew on each call, a success
     * is narrowed to its records list, and a failure is returned unchanged.
     */
    override suspend fun loadRemote(start: Int, size: Int) =
        when (val result = api.listRecords(size, start, streamFiltersRepository.currentFilter().value)) {
            is Result.Success -> Result.Success(result.value.data.records)
            is Result.Failure -> result
        }
}
