/*
 * Fetches, changes and removes a blog's stream records through the catalog API, and keeps a local
 * record cache in step for two of these operations. Delete removes the cached row only after the
 * server confirms. Get loads the blog and the record in parallel, stores the record in the cache,
 * and builds the domain Record from the cached rows. Time code, update, hide and show call the API
 * directly and return its result unchanged.
 */
package live.boosty.data.stream.records

import live.vkplay.commonui.error.FullScreenError
import com.dravotra.core.strings.ResourceString
import com.dravotra.netutils.ServiceError
import com.squareup.moshi.JsonDataException
import common.errorOf
import common.failureOf
import founder.service.api.catalog.CatalogApi
import live.sollevel.models.data.stream.StreamInfoDto
import live.sollevel.models.data.records.RecordResponseDto
import java.io.IOException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import live.boosty.data.blog.BlogMapper
import live.boosty.data.category.CategoryMapper
import live.boosty.data.db.cache.CacheProvider
import live.boosty.data.dashboard.StreamDataMapper
import live.boosty.domain.stream.StreamSource
import live.sollevel.models.domain.record.Record
import logging.ErrorLogger
import result.Result
import source.RecordStreamSource

class RecordStreamSourceImpl(
    private val service: CatalogApi,
    private val streamSource: StreamSource,
    private val cacheProvider: CacheProvider,
) : RecordStreamSource {

    /**
     * Returns the server's result as is. A failed delete leaves the cached record in place.
     */
    override suspend fun deleteStreamRecord(blogUrl: String, streamRecord: Record): Result<Unit, Unit> {
        val result = service.deleteRecord(blogUrl, streamRecord.serverId)
        if (result is Result.Success) {
            val blogRecordsDao = cacheProvider.getBlogRecordsDao()
            blogRecordsDao.deleteRecord(streamRecord)
        }
        return result
    }

    override suspend fun saveStreamRecordTimeCode(
        blogUrl: String,
        recordServerId: String,
        timeCode: Long,
    ): Result<Unit, Unit> {
        return service.saveRecordTimeCode(blogUrl, recordServerId, timeCode)
    }

    override suspend fun updateStreamRecord(blogUrl: String, recordServerId: String): Result<Unit, Unit> {
        return service.updateRecord(blogUrl, recordServerId)
    }

    override suspend fun getStreamRecord(
        blogUrl: String,
        recordServerId: String,
    ): Result<Record, ServiceError<String>> = coroutineScope {
        // The record is rebuilt from cached entities rather than straight from the response, so
        // its category and blog come from the cache.
        val blogRecordsCacheDao = cacheProvider.getBlogRecordsCacheDao()
        val categoryDao = cacheProvider.getCategoryDao()
        val blogDao = cacheProvider.getBlogDao()

        // Runs in parallel with the record request. A failed load, whose own error is dropped, and
        // a JSON error both become a general error. An IOException becomes NoInternet. Below, only
        // whether this load succeeded is checked; its value is not read.
        val blogInfo = async {
            try {
                when (val blogResult = streamSource.loadBlog(blogUrl)) {
                    is Result.Success -> blogResult
                    is Result.Failure -> Result.Failure(FullScreenError.General(ResourceString.Raw("")))
                }
            } catch (e: IOException) {
                Result.errorOf(FullScreenError.NoInternet)
            } catch (e: JsonDataException) {
                ErrorLogger.log(e)
                Result.failureOf(FullScreenError.General(ResourceString.Raw("")))
            }
        }

        // Exceptions from this call are not caught here. If one is thrown, it ends the whole
        // coroutineScope and cancels the blog load.
        val recordInfo = async { service.getRecordInfo(blogUrl, recordServerId) }

        val (res1, res2) = blogInfo.await() to recordInfo.await()
        when {
            res1 is Result.Success && res2 is Result.Success -> {
                val catalogRecordInfo = res2.success
                // The response data is cast without a check, so any other type throws
                // ClassCastException.
                val recordDto = (catalogRecordInfo.data as RecordResponseDto).recordDto
                val id = blogRecordsCacheDao.insertRecords(listOf(recordDto))
                // insertRecords returns ids keyed by the DTO id. The id stored for this record is
                // used to read the row back, and a missing key throws.
                val recordEntity = blogRecordsCacheDao.getRecordById(id[recordDto.id]!!)
                val categoryEntity = recordEntity.categoryId?.let { categoryDao.getCategoryById(it) }
                // The blog row is found by the record's blogId and then looked up again by its
                // url. That second result is what BlogMapper maps.
                val blogInfo = blogDao.getBlogById(recordEntity.blogId)
                val blog = blogDao.getBlogByUrl(blogInfo.url)
                val streamRecord = Record(
                    id = recordEntity.id,
                    serverId = recordEntity.serverId,
                    category = categoryEntity?.let { CategoryMapper.map(it) },
                    user = BlogMapper.map(blog, null, null),
                    title = recordEntity.title,
                    previewUrl = recordEntity.previewUrl,
                    count = Record.RecordCount(like = recordEntity.counts.likes, view = recordEntity.counts.views),
                    duration = recordEntity.duration,
                    timeCode = recordEntity.timeCode,
                    isNew = recordEntity.isHidden,
                    data = recordDto.data?.let { StreamDataMapper.map(it, StreamInfoDto.TypeStreamData.RECORD) },
                    createdAt = recordEntity.endTime
                )
                Result.Success(streamRecord)
            }

            res2 is Result.Failure -> Result.Failure(res2.error)
            // the blog request's own error is never returned
            // in place of the record's; it comes back only when the record loaded.
            res1 is Result.Failure -> Result.Failure(res1.error)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Like show, update and time code, this only calls the API and leaves the cached record
     * unchanged.
     */
    override suspend fun hideStreamRecord(blogUrl: String, recordServerId: String): Result<Unit, Unit> {
        return service.hideRecord(blogUrl, recordServerId)
    }

    override suspend fun showStreamRecord(blogUrl: String, recordServerId: String): Result<Unit, Unit> {
        return service.showRecord(blogUrl, recordServerId)
    }

}
