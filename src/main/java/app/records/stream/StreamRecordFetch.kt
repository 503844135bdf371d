/*
 * Builds one domain Record by loading the blog and the record's info concurrently in the caller's
 * scope, then combining both results. Blog failures are turned into screen errors, while record
 * failures pass through unchanged. When both fail, the record failure is the one returned.
 */
package app.records.stream

import com.dravotra.core.strings.ResourceString
import result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.domain.record.Record
import logging.ErrorLogger
import java.io.IOException
import network.ApiException
import records4.RecordMappers.toRecord

class StreamRecordFetch(
    private val source: RecordStreamSourceImpl,
    private val recordUrl: String,
    private val recordId: String,
) {

    suspend fun CoroutineScope.fetch(): Result<Record, Any> {
        // IO and API exceptions are logged and turned into failures here, so they do not reach the
        // await.
        val blogDeferred = async {
            try {
                when (val res = source.streamApi.fetchBlog(recordUrl)) {
                    is Result.Success -> {
                        res
                    }
                    is Result.Failure -> {
                        // Only a missing-access error is passed through; anything else becomes a general error.
                        val error =
                            if (res.error is FullScreenError.HasNoAccess) res.error else FullScreenError.General(
                                ResourceString.Raw(""))
                        Result.Failure(error)
                    }
                }
            } catch (e: IOException) {
                ErrorLogger.log(e)
                Result.Failure(FullScreenError.NoInternet)
            } catch (e: ApiException) {
                ErrorLogger.log(e)
                Result.Failure(FullScreenError.General(ResourceString.Raw("")))
            }
        }

        // This starts before either await, so both requests run at once, but exceptions from this
        // call are not caught.
        val recordInfoDeferred = async {
            source.recordApi.getRecord(recordUrl, recordId)
        }

        val blog = blogDeferred.await()
        val recordInfo = recordInfoDeferred.await()
        return when {
            blog is Result.Success && recordInfo is Result.Success -> {
                Result.Success(toRecord(recordInfo.data.data.record, blog.data))
            }
            // This is checked before the blog failure, so when both fail the caller sees the
            // record error.
            recordInfo is Result.Failure -> {
                Result.Failure(recordInfo.error)
            }
            blog is Result.Failure -> {
                Result.Failure(blog.error)
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
