/*
 * Implements StreamApiService by passing playback-time, heartbeat and heartbeat-stop calls
 * straight through to BlogStreamApi, and by building a dashboard Blog from two separate requests.
 * fetchBlog runs loadBlog and loadStreamInfo concurrently inside one coroutineScope, waits for
 * both, and maps them together only when both succeed. Both loaders apply the same error policy:
 * IOException becomes NoInternet, ApiException is logged and becomes a general error, and service
 * failures other than HasNoAccess also become a general error. The class holds no state besides
 * the two injected clients.
 */
package app.network.api

import network.ApiException
import com.dravotra.core.strings.ResourceString
import result.Result
import live.sollevel.commonapi.channel.BlogStream
import live.sollevel.commonapi.responce.Response
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.data.blog.blogStream.Blog as BlogDto
import live.sollevel.models.data.heartbeat.HeartbeatResponse
import live.sollevel.models.data.stream.StreamInfoDto
import live.sollevel.models.domain.dashboard.Blog
import logging.ErrorLogger
import mappers.BlogMappers
import java.io.IOException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class StreamSourceImpl(
    private val blogStream: BlogStream,
    private val blogStreamInfo: BlogStreamApi,
) : StreamApiService {

    /**
     * Renames the arguments for the API: blogId is sent as blogUrl, sessionId as streamId and
     * timePrecise as timeCode; the result is returned unchanged.
     */
    override suspend fun submitPlaybackState(
        blogId: String,
        sessionId: String,
        timePrecise: Long
    ): Result<Unit, Unit> = blogStreamInfo.sendTimecode(
        blogUrl = blogId,
        streamId = sessionId,
        timeCode = timePrecise
    )

    override suspend fun sendHeartbeat(blogId: String): Result<Response<HeartbeatResponse>, Unit> {
        return blogStreamInfo.sendHeartbeat(blogUrl = blogId)
    }

    override suspend fun fetchBlog(
        blogId: String,
    ): Result<Blog, FullScreenError> = coroutineScope {
        // Both requests start before either is awaited, so they run in parallel. An exception that
        // the loaders do not catch cancels the sibling request and propagates out of fetchBlog.
        val deferredBlog = async {
            loadBlog(blogId)
        }
        val deferredStreamInfo = async {
            loadStreamInfo(blogId)
        }
        // Awaiting both results before the when block means a failing blog request still waits for
        // the stream-info request to finish.
        val blogResult = deferredBlog.await()
        val streamInfoResult = deferredStreamInfo.await()

        when {
            blogResult is Result.Success && streamInfoResult is Result.Success -> {
                Result.Success(
                    BlogMappers.toDashboardBlog(
                        blogResult.value,
                        streamInfoResult.value, 0
                    )
                )
            }

            // This branch is checked before the stream-info one, so when both requests fail, the
            // blog error is the one returned.
            blogResult is Result.Failure -> {
                Result.Failure(blogResult.error)
            }

            streamInfoResult is Result.Failure -> {
                Result.Failure(streamInfoResult.error)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Stops the heartbeat for blogId and returns the call's result.
     */
    override suspend fun fetchBlogStatus(
        blogId: String,
    ): Result<Unit, Unit> {
        return blogStreamInfo.stopHeartbeat(
            blogUrl = blogId,
        )
    }

    private suspend fun loadBlog(
        blogId: String,
    ): Result<BlogDto, FullScreenError> =
        try {
            when (val result = blogStream.getBlog(blogId)) {
                is Result.Success -> result
                is Result.Failure -> {
                    // Only access errors are passed on, anything else becomes a general error
                    Result.Failure(
                        if (result.error !is FullScreenError.HasNoAccess) {
                            FullScreenError.General(ResourceString.Raw(""))
                        } else {
                            result.error
                        }
                    )
                }
            }
        } catch (e: IOException) {
            // Network I/O failures are logged and reported as NoInternet, which keeps them apart
            // from general errors.
            ErrorLogger.logError(e)
            Result.Failure(FullScreenError.NoInternet)
        } catch (e: ApiException) {
            // API exceptions get the same general error as non-access service failures.
            ErrorLogger.logError(e)
            Result.Failure(FullScreenError.General(ResourceString.Raw("")))
        }

    /**
     * Applies loadBlog's error handling to the stream-info request.
     */
    private suspend fun loadStreamInfo(
        blogId: String,
    ): Result<StreamInfoDto, FullScreenError> =
        try {
            when (val result = blogStreamInfo.getStreamInfo(blogUrl = blogId)) {
                is Result.Success -> result
                is Result.Failure -> {
                    // Only access errors are passed on, anything else becomes a general error
                    Result.Failure(
                        if (result.error !is FullScreenError.HasNoAccess) {
                            FullScreenError.General(ResourceString.Raw(""))
                        } else {
                            result.error
                        }
                    )
                }
            }
        } catch (e: IOException) {
            ErrorLogger.logError(e)
            Result.Failure(FullScreenError.NoInternet)
        } catch (e: ApiException) {
            ErrorLogger.logError(e)
            Result.Failure(FullScreenError.General(ResourceString.Raw("")))
        }
}
