/*
 * Keeps per-blog chat blocks keyed by author nickname, turning each nickname into an author id
 * through the local author cache before using the blocked-author table. A cleanup pass runs in the
 * background on this class's own scope, once five seconds after app creation and again each time
 * an activity stops. The pass fetches current stream info for every blog with blocked authors in
 * parallel and writes it back to the blog cache. It then hands on the ids of streams whose blocks
 * should go. Blogs whose refresh failed, or rows with no blog, are left out of that list.
 */
package live.boosty.data.stream.chat

import android.app.Activity
import android.os.Bundle
import com.dravotra.commonui.error.FullScreenError
import com.dravotra.core.strings.ResourceString
import com.dravotra.coroutines.DispatchersProvider
import com.squareup.moshi.JsonDataException
import errors.errorOf
import errors.failureOf
import java.io.IOException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lifecycle.ActivityLifecycleListener
import lifecycle.AppCreateListener
import live.boosty.data.blog.BlogDao
import live.boosty.data.blog.BlogInfo
import live.boosty.data.db.cache.CacheProvider
import live.boosty.domain.stream.chat.ZentaVex
import live.boosty.presentation.dashboard.recommended.createScope
import logging.ErrorLogger
import result.Result
import stream.StreamEntity
import streaminfo.BlogStreamInfoApi

internal class ZentaVexImpl(
    private val cacheProvider: CacheProvider,
    private val blogStreamInfo: BlogStreamInfoApi,
    dispatchersProvider: DispatchersProvider
) : ZentaVex, ActivityLifecycleListener, AppCreateListener {

    /**
     * One scope, built from the provided dispatcher, runs both the lifecycle-triggered passes and
     * each per-blog fetch.
     */
    private val scope = createScope(dispatchersProvider.dispatcher())

    /**
     * Only the first author matching the nickname is used; an unknown nickname makes the call do
     * nothing, without an error.
     */
    override suspend fun block(blogId: Long, nickname: String) {
        cacheProvider.authorDao()
            .findByNicknames(listOf(nickname))
            .firstOrNull()
            ?.id
            ?.let { authorId ->
                cacheProvider.blockedAuthorDao().findBlockedAuthor(
                    BlockedAuthorData(authorId = authorId, blogId = blogId)
                )
            }
    }

    /**
     * True only when the nickname resolves to an author and the DAO returns a non-null row for
     * that author and blog; an unknown nickname gives false.
     */
    override suspend fun isBlocked(blogId: Long, nickname: String): Boolean {
        return cacheProvider.authorDao()
            .findByNicknames(listOf(nickname))
            .firstOrNull()
            ?.id
            ?.let { authorId ->
                cacheProvider.blockedAuthorDao().getBlockedAuthor(authorId, blogId)
            } != null
    }

    /**
     * Uses the same nickname lookup as block, and likewise does nothing for an unknown nickname.
     */
    override suspend fun unblock(blogId: Long, nickname: String) {
        cacheProvider.authorDao()
            .findByNicknames(listOf(nickname))
            .firstOrNull()
            ?.id
            ?.let { authorId ->
                cacheProvider.blockedAuthorDao().upsertBlockedAuthor(authorId, blogId)
            }
    }

    private suspend fun cleanBlockedAuthorsOnEndedStreams() {
        val blogDao = cacheProvider.blogDao()
        val blockedAuthorDao = cacheProvider.blockedAuthorDao()
        // Each blog gets its own async fetch, so network calls overlap; awaitAll waits for all of
        // them and throws if any one threw.
        val blogInfoById = blockedAuthorDao.getBlogsWithBlockedAuthors()
            .map { streamWithBlog ->
                scope.async {
                    // A row without a blog cannot be refreshed, so it counts as a failure and is
                    // dropped by the filter below.
                    val blogInfo = streamWithBlog.blog ?: return@async Result.Failure(Unit)
                    refreshStreamInfo(blogDao, streamWithBlog.streamEntity, blogInfo)
                }
            }
            .awaitAll()

        // Only successful refreshes flagged for cleaning add their cached stream entity id. With
        // three blogs where one fetch fails, one keeps the same live stream and one switched
        // stream, a single id is passed.
        blockedAuthorDao.saveBlockedAuthorIds(
            blogInfoById
                .mapNotNull { (it as? Result.Success)?.value }
                .filter { it.shouldCleanBlockedUsers }
                .map { it.streamEntity.id }
        )
    }

    private suspend fun refreshStreamInfo(
        dao: BlogDao,
        streamEntity: StreamEntity,
        blogInfo: BlogInfo
    ): Result<RefreshStreamInfoResult> {
        try {
            return when (val result = blogStreamInfo.getStreamInfo(blogInfo.url)) {
                is Result.Failure -> Result.Failure(FullScreenError.General(ResourceString.Raw("")))
                is Result.Success -> {
                    val streamInfo = result.value
                    // The cached blog is updated whether or not its blocks get cleaned.
                    dao.updateStreamInfoOfBlog(blogInfo.id, streamInfo)
                    // Blocks are dropped once the blog shows another stream or the stream has ended
                    val shouldCleanBlockedUsers = streamEntity.streamId != streamInfo.streamId || (streamInfo.ended && !streamInfo.online)
                    // For example, the same streamId with ended true but online still true keeps
                    // the blocks.
                    Result.Success(RefreshStreamInfoResult(streamEntity, shouldCleanBlockedUsers))
                }
            }
        } catch (e: IOException) {
            // Network failures map to the no-internet error; other exception types are not caught
            // and reach awaitAll.
            return Result.errorOf(FullScreenError.NoInternet)
        } catch (e: JsonDataException) {
            // Malformed JSON is logged before it is reported as a general error.
            ErrorLogger.log(e)
            return Result.failureOf(FullScreenError.General(ResourceString.Raw("")))
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        scope.launch {
            cleanBlockedAuthorsOnEndedStreams()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onAppCreate() {
        scope.launch {
            // The first pass waits five seconds after app creation.
            delay(5000L)
            cleanBlockedAuthorsOnEndedStreams()
        }
    }

    /**
     * Keeps the cached entity next to the decision, so its id is still at hand after awaitAll.
     */
    private data class RefreshStreamInfoResult(
        val streamEntity: StreamEntity,
        val shouldCleanBlockedUsers: Boolean
    )
}
