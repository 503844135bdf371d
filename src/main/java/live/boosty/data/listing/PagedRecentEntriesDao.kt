/*
 * Caches a page of stream records by position: records and their blogs are upserted through other
 * DAOs, and one entry per item links its position to the returned stream and blog ids; subclasses
 * supply storage and paged queries.
 */
package live.boosty.data.listing

import live.sollevel.models.data.records.RecordDto
import live.boosty.data.db.cache.AppCacheDb
import live.boosty.data.stream.records.cache.StreamRecord
import paging.PagedStreamEntity

abstract class PagedRecentEntriesDao(
    val appCacheDb: AppCacheDb
) {
    open suspend fun updateStreams(items: List<RecordDto>, initialIndex: Int) {
        // Clearing first keeps positions from an earlier load out of the new list.
        clearStreams()
        insertStreams(items, initialIndex)
    }

    /**
     * Разложим списки на составные компоненты,
     * т.е. вставим в другие нужные дао и полученные идентификаторы запишем в связи элементов списка
     */
    open suspend fun insertStreams(items: List<RecordDto>, initialIndex: Int) {
        val blogIds = appCacheDb.blogDao.updateOrInsertBlogs(items.map { it.blog })
        val streamIds = appCacheDb.blogRecordsCacheDao.updateStreamRecordsInDao(items)
        val entries= items.mapIndexed { index, streamRecordDto ->
            PagedStreamEntity((initialIndex + index), streamIds.getValue(streamRecordDto.id), blogIds.getValue(streamRecordDto.blog.key))
        } as ArrayList<PagedStreamEntity>
        return insertEntries(entries)
    }

    abstract suspend fun clearStreams()

    abstract suspend fun insertEntries(entries: ArrayList<PagedStreamEntity>)

    abstract suspend fun queryStreams(offset: Int, limit: Int): List<StreamRecord>
}
