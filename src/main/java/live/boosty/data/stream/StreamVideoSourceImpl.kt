/*
 * Implements the stream data source by forwarding each call to one of six injected service clients
 * and reshaping their Result values. Most methods either return the service Result unchanged or
 * rebuild it, in some cases lifting a nested list out of the response. getBlog is the only method
 * that touches the cache. It runs two fetches concurrently and turns network and JSON exceptions
 * into FullScreenError values. When both fetches succeed, it writes the responses through the blog
 * DAO and reads the stored entity back for mapping.
 */
package live.boosty.data.stream

import com.dravotra.commonui.error.FullScreenError
import com.dravotra.core.strings.ResourceString
import com.squareup.moshi.JsonDataException
import logging.ErrorLogger
import founder.service.api.catalog.Blog
import founder.service.api.catalog.BlogStream
import founder.service.api.catalog.DescriptionStream
import founder.service.api.catalog.SmileStream
import founder.service.api.catalog.UserFlag
import java.io.IOException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import live.boosty.data.blog.BlogMapper
import live.boosty.data.db.cache.CacheProvider
import live.boosty.domain.stream.StreamSource
import resultext.wrapError
import resultext.wrapNoInternet
import streaminfo.BlogStreamInfoApi
import result.Result

class StreamVideoSourceImpl(
    private val serviceSmile: SmileStream,
    private val serviceDescription: DescriptionStream,
    private val serviceBlog: BlogStream,
    private val serviceBlogStreamInfo: BlogStreamInfoApi,
    private val serviceUserFlag: UserFlag,
    private val serviceBlogAction: Blog,
    private val cacheProvider: CacheProvider
) : StreamSource {
    /**
     * Each branch copies the payload into a new Result of the declared type, so both success and
     * failure values pass through as they are.
     */
    override suspend fun setFollow(blogUrl: String): Result<Blog.Status, Unit> =
        when (val result = serviceBlogAction.follow(blogUrl)){
            is Result.Success -> Result.Success(result.value)
            is Result.Failure -> Result.Failure(result.value)
        }

    override suspend fun setUnfollow(blogUrl: String): Result<Blog.Status, Unit> =
        when (val result = serviceBlogAction.unsubscribe(blogUrl)){
            is Result.Success -> Result.Success(result.value)
            is Result.Failure -> Result.Failure(result.value)
        }

    /**
     * Only the sets list nested under data is returned, and the response wrapper around it is
     * dropped; a failure value passes through unchanged.
     */
    override suspend fun getSmiles(blogUrl: String): Result<List<SmileStream.Smiles>, Unit> =
        when (val result = serviceSmile.getUserSmileSets(blogUrl)){
            is Result.Success -> Result.Success(result.value.data.sets)
            is Result.Failure -> Result.Failure(result.value)
        }

    /**
     * Like getSmiles, this unwraps data.blocks on success and forwards the failure value as it is.
     */
    override suspend fun getDescriptionBlocks(blogUrl: String): Result<List<DescriptionCustomBlock>, Unit> =
        when (val result = serviceDescription.getCustomBlocks(blogUrl)){
            is Result.Success -> Result.Success(result.value.data.blocks)
            is Result.Failure -> Result.Failure(result.value)
        }

    override suspend fun putFlag(blogUrl: String): Result<UserFlag.Flags, Unit> =
        when (val result = serviceUserFlag.getUserFlag(blogUrl)){
            is Result.Success -> Result.Success(result.value)
            is Result.Failure -> Result.Failure(result.value)
        }

    /**
     * Delegates directly, so the Result from BlogStreamInfoApi, including its errors, reaches the
     * caller without translation.
     */
    override suspend fun getStreamInfo(blogUrl: String, streamId: String, time: Long): Result<Unit, Unit> =
        serviceBlogStreamInfo.getStreamInfo(blogUrl, streamId, time)

    override suspend fun setBlogMuted(blogUrl: String): Result<Unit, Unit> =
        serviceBlogAction.blockUser(blogUrl)

    override suspend fun setStreamStarted(blogUrl: String): Result<Unit, Unit> =
        serviceBlogStreamInfo.setStreamStarted(blogUrl)

    override suspend fun setStreamEnded(blogUrl: String): Result<Unit, Unit> =
        serviceBlogStreamInfo.setStreamEnded(blogUrl)

    override suspend fun setStreamPaused(blogUrl: String): Result<Unit, Unit> =
        serviceBlogStreamInfo.setStreamPaused(blogUrl)

    // Loads the blog and its stream info in parallel, stores both in the cache and maps them to the domain model.
    override suspend fun getBlog(blogUrl: String): Result<live.boosty.domain.dashboard.Blog, FullScreenError> = coroutineScope {
        // The DAO is obtained before the fetches start, but it is used only after both have
        // succeeded.
        val blogDao = cacheProvider.getBlogDao()

        // Because async runs inside coroutineScope, both requests run concurrently; an exception
        // other than IOException or JsonDataException cancels the sibling fetch and is rethrown
        // from getBlog.
        val blogResultDeferred = async {
            try {
                // A service failure payload is discarded and replaced with a General error, so
                // callers cannot tell server-side reasons apart.
                when (val result = serviceBlog.fetchBlog(blogUrl)) {
                    is Result.Success -> result
                    is Result.Failure -> Result.Failure(
                        FullScreenError.General(
                            ResourceString.Raw("")
                        ),
                    )
                }

            } catch (e: IOException) {
                // An IOException is reported as NoInternet and, unlike the JSON case, is not
                // logged.
                Result.Companion.wrapNoInternet(FullScreenError.NoInternet)

            } catch (e: JsonDataException) {
                // Malformed JSON is logged before it becomes a General error.
                ErrorLogger.logError(e)
                Result.Companion.wrapError(FullScreenError.General(ResourceString.Raw("")))
            }
        }

        val blogStreamInfoDeferred = async {
            try {
                when (val result = serviceBlogStreamInfo.fetchStreamInfo(blogUrl)) {
                    is Result.Success -> result
                    is Result.Failure -> Result.Failure(FullScreenError.General(ResourceString.Raw("")))

                }
            } catch (e: IOException) {
                Result.Companion.wrapNoInternet(FullScreenError.NoInternet)
            } catch (e: JsonDataException) {
                ErrorLogger.logError(e)
                Result.Companion.wrapError(FullScreenError.General(ResourceString.Raw("")))
            }
        }

        // Both results are awaited even when the first one failed, so getBlog never returns while
        // the stream info request is still running.
        val blogResult = blogResultDeferred.await()
        val blogStreamInfoResult = blogStreamInfoDeferred.await()

        // If both fetches failed, the blog error wins. The cast in the last branch holds because
        // the earlier branches have already ruled out both succeeding and the blog failing.
        if (blogResult is Result.Success && blogStreamInfoResult is Result.Success) {
            val blog = blogResult.value
            val blogStreamInfo = blogStreamInfoResult.value

            // The result of the upsert is kept and passed to the mapper as displayResult.
            val displayResult = blogDao.updateOrInsertBlogWithStreamInfo(blog, blogStreamInfo)
            // The entity is read back from the cache by blog.blogUrl, so the mapper sees the
            // stored row rather than the raw response.
            val blogEntity = blogDao.getBlogByUrl(blog.blogUrl)

            val domainBlog = BlogMapper.toDomain(blogEntity, blogStreamInfo, displayResult)

            Result.Success(domainBlog)
        } else if (blogResult is Result.Failure) {
            Result.Failure(blogResult.value)
        } else {
            Result.Failure((blogStreamInfoResult as Result.Failure).value)
        }
    }

    /**
     * Forwards the service Result unchanged, with none of the error conversion that getBlog
     * performs.
     */
    override suspend fun setStreamResumed(blogUrl: String): Result<Unit, Unit> =
        serviceBlogStreamInfo.setStreamResumed(blogUrl)

    override suspend fun setBlogBlocked(blogUrl: String): Result<Unit, Unit> =
        serviceBlogAction.unblockUser(blogUrl)

    override suspend fun setBlogUnblocked(blogUrl: String): Result<Unit, Unit> =
        serviceBlogAction.complain(blogUrl)

    /**
     * Like the other one-line delegations, this returns the Blog service Result as it is.
     */
    override suspend fun setBlogReported(blogUrl: String): Result<Unit, Unit> =
        serviceBlogAction.complainPublicVideoStream(blogUrl)
}
