/*
 * Serves offset-keyed pages of a Room-cached list. Each load fetches the page remotely, writes it
 * to the cache, then returns the page as read back from the cache. Subclasses supply the cache
 * reads, the cache writes and the remote call. A Room observer, registered on the first load,
 * invalidates the source when the blocked-blog table changes, or when the listing table changes
 * for a reason other than this source's own writes, which invalidationCount tracks.
 */
package live.boosty.data.listing

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import com.dravotra.netutils.ServiceError
import com.squareup.moshi.JsonDataException
import logging.ErrorLogger
import live.boosty.data.db.cache.AppCacheDb
import live.boosty.data.db.cache.CacheProvider
import settings.AppSettings
import result.Result
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

internal abstract class IndexedPagingSource<Dto, Entity : IndexedPagingSource.Timestamped>(
    private val cacheProvider: CacheProvider,
    private val pageSize: Int,
    private val tableName: String
) : PagingSource<Int, Entity>() {

    private var observerNeeded = true
    /**
     * Counts pending self-caused invalidations, one per successful cache write.
     */
    private val invalidationCount = AtomicInteger()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Entity> {
        addObserverIfNecessary()
        val offset = params.key ?: 0

        // This first read only decides whether a remote failure must be returned as an error.
        var entities: List<Entity> = loadFromCache(offset, pageSize)
        val cacheRelevanceLimit = System.currentTimeMillis() - AppSettings.cacheLifetimeMillis()

        val remoteResult = loadRemoteCatchingErrors(offset, pageSize)
        if (remoteResult is Result.Success) {
            val items = remoteResult.data
            // Incremented before the write, so the invalidation that the write triggers is
            // recognised as self-caused.
            invalidationCount.incrementAndGet()
            if (params is LoadParams.Refresh) {
                replaceInCache(items, offset)
            } else {
                appendToCache(items, offset)
            }
        }

        // The remote error is only reported when the cache has nothing usable for this page.
        val somethingOutdated = entities.isEmpty() || entities.any { it.timestamp < cacheRelevanceLimit }
        // A failure is hidden only when the cached page is non-empty and no row is older than the
        // cache lifetime.
        if (somethingOutdated && remoteResult is Result.Failure) {
            return LoadResult.Error(remoteResult.error)
        }

        entities = loadFromCache(offset, pageSize)
        val prevKey = if (offset - pageSize >= 0) offset - pageSize else null
        // With pageSize 20 and offset 40, a full page gives keys 20 and 60, while 7 rows give
        // nextKey null and end the list.
        val nextKey = if (entities.size == pageSize) offset + pageSize else null
        return LoadResult.Page(entities, prevKey, nextKey, offset, LoadResult.Page.COUNT_UNDEFINED)
    }

    /**
     * itemsBefore holds the page's offset, so a refresh restarts at the page nearest the anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, Entity>): Int? = state.anchorPosition
        ?.let { anchor ->
            state.closestPageToPosition(anchor)?.itemsBefore
        }

    private suspend fun addObserverIfNecessary() {
        if (!observerNeeded)
            return
        observerNeeded = false
        val db = cacheProvider.getDatabase()
        db.invalidationTracker.addObserver(BlockedBlogObserver(db))
    }

    /**
     * Only IOException and JsonDataException are caught, so other exceptions escape load, and
     * service errors keep just their description.
     */
    private suspend fun loadRemoteCatchingErrors(offset: Int, limit: Int): Result<List<Dto>, Throwable> {
        return try {
            when (val result = loadRemote(offset, limit)) {
                is Result.Success -> Result.Success(result.data)
                is Result.Failure -> Result.Failure(Throwable(result.error.errorDescription))
            }
        } catch (exception: IOException) {
            Result.Failure(exception)
        } catch (exception: JsonDataException) {
            ErrorLogger.log(exception)
            Result.Failure(exception)
        }
    }

    protected abstract suspend fun loadFromCache(offset: Int, limit: Int): List<Entity>
    protected abstract suspend fun replaceInCache(items: List<Dto>, offset: Int)
    protected abstract suspend fun appendToCache(items: List<Dto>, offset: Int)
    protected abstract suspend fun loadRemote(offset: Int, limit: Int): Result<List<Dto>, ServiceError<*>>

    inner class BlockedBlogObserver(
        private val database: RoomDatabase
    ) : InvalidationTracker.Observer(tableName, blockedBlogsTable) {
        override fun onInvalidated(tables: Set<String>) {
            // A blocked-blog change always invalidates; otherwise one pending write is consumed,
            // and only a change with none pending (count 0) invalidates.
            if (tables.contains(blockedBlogsTable) || invalidationCount.getAndDecrement() == 0) {
                database.invalidationTracker.removeObserver(this)
                this@IndexedPagingSource.invalidate()
            }
        }
    }

    interface Timestamped {
        val timestamp: Long
    }

    companion object {
        private const val blockedBlogsTable = "BlockedBlogEntity"
    }
}
