/*
 * Keeps a local record of blocked authors tied to streams and prunes it when those streams change
 * or end. processStreamInfo saves a stream and its blog under a stream id. The cleanup reads back
 * every saved stream with its blog, asks the blog stream API for fresh info on each in parallel,
 * and hands the ids of changed or ended streams to the repository. Cleanup runs five seconds after
 * app creation and again each time an activity stops, all on one shared coroutine scope.
 */
package zentavex

import android.app.Activity
import android.os.Bundle
import app.blog.model.StreamWithBlog
import app.data.repository.DataRepository
import app.config2.ConfigProvider
import app.mappers.toStreamMetadata
import app.network.api.BlogStreamApi
import app.stream.model.StreamEntity
import blocked.BlockedAuthorEntity
import blogs.BlogEntity
import com.dravotra.core.strings.ResourceString
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lifecycle.ActivityLifecycleListener
import lifecycle.AppDelegate
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream
import result.Result
import timber.log.Timber

internal class ZentaVexImpl(
    private val cacheProviderDelegate: DataRepository,
    private val blogStreamInfo: BlogStreamApi,
    dispatchersProvider: ConfigProvider
) : ZentaVex, AppDelegate, ActivityLifecycleListener {
    /**
     * All launched and async work shares this one scope, so the cleanup passes and their
     * per-stream children run on the config provider's tracker context.
     */
    private val scope = CoroutineScope(dispatchersProvider.tracker)
    /**
     * Pairs the stored stream with the verdict from refreshStreamInfo, so the cleanup can keep
     * only the ids that should be cleaned.
     */
    data class RefreshStreamInfoResult(val streamEntity: StreamEntity, val shouldCleanBlockedUsers: Boolean)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Every stopped activity starts a new cleanup pass, and nothing here waits for an earlier
        // pass to finish first.
        scope.launch {
            cleanBlockedAuthorsOnEndedStreams()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override suspend fun isBlocked(authorId: Long, nick: String): Boolean {
        // Returns true only when deleteUserEntry gives back a non-null value for this author id
        // and nick; a null result means false.
        val removed = cacheProviderDelegate.deleteUserEntry(authorId, nick)
        return removed != null
    }

    override suspend fun blockAuthor(authorId: Long, nick: String) {
        // Writes the author id and nick pair through the repository, with no check in this class.
        cacheProviderDelegate.insertUserEntry(authorId, nick)
    }

    override suspend fun processStreamInfo(
        streamId: String,
        stream: Stream,
        blog: Blog
    ) {
        // The stream is mapped to its stored metadata entity. The blog is copied field by field,
        // with lastUpdatedMillis set to the current wall-clock time and lastStreamId set to the
        // blog's current stream id, or null when the blog has no stream.
        val streamEntity = stream.toStreamMetadata()
        val blogEntity = BlogEntity(
            id = blog.id,
            blogUrl = blog.blogUrl,
            hasAdultContent = blog.hasAdultContent,
            lastStreamId = blog.stream?.id,
            subscriptionKind = blog.subscriptionKind,
            isOwner = blog.isOwner,
            hasSubscriptionLevels = blog.hasSubscriptionLevels,
            subscribers = blog.subscribers,
            lastUpdatedMillis = System.currentTimeMillis(),
            coverUrlBlog = blog.coverUrlBlog,
            isBlackListedByUser = blog.isBlackListedByUser,
            channelCoverType = blog.channelCoverType,
            channelCoverImageUrl = blog.channelCoverImageUrl,
            notifySubscription = blog.notifySubscription
        )
        val streamBlogEntity = StreamWithBlog(
            streamEntity, blogEntity
        )
        // The record holds both the caller's streamId and the stream's own id, next to the
        // combined stream and blog data that the cleanup later reads back.
        val entity = BlockedAuthorEntity(
            streamId,
            stream.id,
            streamBlogEntity
        )
        cacheProviderDelegate.insertBlockedAuthor(entity)
    }

    override fun onAppCreate() {
        scope.launch {
            // Waits five seconds after app creation before running the first cleanup pass.
            delay(5000)
            cleanBlockedAuthorsOnEndedStreams()
        }
    }

    private suspend fun cleanBlockedAuthorsOnEndedStreams() {
        // Each item holds a stored stream and its blog, and the blog may be null.
        val allStreamIds = cacheProviderDelegate.getStreamsWithBlogs()

        val endedStreams = allStreamIds.map { stream ->
            scope.async {
                val blog = stream.blog
                if (blog == null) {
                    // Without a blog there is no URL to query, so the entry is marked as failed
                    // and then dropped by the filter below.
                    Result.Failure(Unit)
                } else {
                    refreshStreamInfo(stream.stream, blog)
                }
            }
        }.awaitAll()
            .mapNotNull { result ->
                (result as? Result.Success<RefreshStreamInfoResult>)?.value
                    ?.takeIf { refresh -> refresh.shouldCleanBlockedUsers }
                    ?.streamEntity?.id
            }

        // The collected ids go to the repository in a new ArrayList; when no stream has ended, the
        // list is empty.
        cacheProviderDelegate.insertAll(ArrayList(endedStreams))
    }

    private suspend fun refreshStreamInfo(streamEntity: StreamEntity, blogEntity: BlogEntity): Result<RefreshStreamInfoResult, FullScreenError> {
        return try {
            // Fetches current info by the blog's URL; a failed response passes through unchanged
            // to the error mapping below.
            val refreshResult = when (val response = blogStreamInfo.getStreamInfo(blogEntity.blogUrl)) {
                is Result.Success -> {
                    val streamInfo = response.value
                    // Blocked users are cleaned once the stream changed or has ended
                    val shouldCleanBlockedUsers = streamEntity.serverId != streamInfo.id || (streamInfo.isEnded && !streamInfo.isOnline)
                    Result.Success(RefreshStreamInfoResult(streamEntity, shouldCleanBlockedUsers))
                }
                is Result.Failure -> response
            }
            val result = when (refreshResult) {
                is Result.Success -> refreshResult
                is Result.Failure -> {
                    val error = refreshResult.error
                    // A HasNoAccess error is kept as it is; any other error is turned into a
                    // General error.
                    val rawError = (error as? FullScreenError.HasNoAccess)
                        ?: FullScreenError.General(ResourceString.Raw(""))
                    Result.Failure(rawError)
                }
            }
            result
        } catch (e: IOException) {
            Timber.e(e)
            Result.Failure(FullScreenError.NoInternet)
        } catch (e: network.ApiException) {
            Timber.e(e)
            Result.Failure(FullScreenError.General(ResourceString.Raw("")))
        }
    }
}
