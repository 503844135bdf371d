/*
 * Serves a stream's viewer lists by joining a cached database view with network refreshes.
 * fetchVelroVo loads viewers from the stream API and, on success, writes them to the cache under
 * the blog's id. On failure it can push a signal into viewersFlow. getVelroVo merges the cache
 * stream, mapped into grouped VelroVo values, with that failure signal, so collectors see failures
 * even when the cache does not change.
 */
package live.boosty.data.stream.viewers

import a2.errorOf
import a2.failureOf
import com.dravotra.commonui.error.FullScreenError
import com.dravotra.core.strings.ResourceString
import com.squareup.moshi.JsonDataException
import el.ErrorLogger
import founder.service.api.catalog.PublicVideoStreamApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import live.boosty.data.combineVelroVo
import live.boosty.data.db.cache.CacheProvider
import og.ActionDelegate
import og.VelroVo
import og.ViewersStreamSource
import x2.Result
import java.io.IOException

class ViewersStreamSourceImpl(
    private val serviceVelroVoApi: PublicVideoStreamApi,
    private val cacheProvider: CacheProvider,
) : ViewersStreamSource {

    /**
     * Created with no replay, so a signal emitted while nothing collects getVelroVo is dropped;
     * each signal that is received becomes one Result.Failure in getVelroVo's merged flow.
     */
    private val viewersFlow = MutableSharedFlow<Unit>()

    /**
     * Returns Success(Unit) only when the API call succeeded and the cache write ran, otherwise
     * Failure(Unit); emitUpdate decides whether a failure is also pushed to viewersFlow.
     */
    private suspend fun fetchVelroVo(emitUpdate: Boolean, blogUrl: String): Result<Unit, Unit> {
        val viewersResult = try {
            when (val response = serviceVelroVoApi.getStreamByBlogUrl(blogUrl)) {
                is Result.Success -> response
                is Result.Failure -> Result.Failure(FullScreenError.General(ResourceString.Raw("")))
            }
        } catch (e: IOException) {
            // Only IOException and JsonDataException are turned into failures here; any other
            // exception leaves this method.
            Result.failureOf(FullScreenError.NoInternet)
        } catch (e: JsonDataException) {
            ErrorLogger.log(e)
            Result.errorOf(FullScreenError.General(ResourceString.Raw("")))
        }
        if (viewersResult is Result.Success) {
            // The cached blog row supplies the id that keys the viewer rows, so the blog must
            // already be cached under this URL before viewers can be stored.
            val dbBlog = cacheProvider.blogDao().getBlogByUrl(blogUrl)
            cacheProvider.velroVoDao().updateOrInsertViewers(
                dbBlog.blog.id,
                viewersResult.value.data
            )
            return Result.Success(Unit)

        } else if (emitUpdate) {
            viewersFlow.emit(Unit)
        }
        return Result.Failure(Unit)
    }

    override suspend fun searchUserInChat(
        blogUrl: String,
        limit: Int,
        query: String
    ): Result<List<ActionDelegate>, Unit> {
        // Unlike fetchVelroVo, no exception is caught here, so network or parsing errors reach the
        // caller.
        val users = serviceVelroVoApi.searchUsers(blogUrl, limit, query)
        return when (users) {
            is Result.Success -> {
                val usersInChat = users.value.data.users
                cacheProvider.viewerDao().insertViewers(usersInChat)
                // A null garviVo is passed on as 0.
                Result.Success(usersInChat.map { user ->
                    ActionDelegate(
                        user.id, user.garviVo ?: 0, user.displayName, user.avatarUrl
                    )
                })
            }
            is Result.Failure -> users
        }
    }

    override fun getVelroVo(blogUrl: String): Flow<Result<VelroVo, Unit>> {
        // Collectors get cache-driven VelroVo results interleaved with failure signals from
        // viewersFlow.
        return merge(
            combineVelroVo(
                action = {
                    val blog = cacheProvider.blogDao().getBlogByUrl(blogUrl)
                    cacheProvider.velroVoDao().observeViewers(blog.blog.id)
                },
                getViewers = { emit -> fetchVelroVo(emit, blogUrl) }
            ) {
                // The receiver list collects role 1 viewers and is passed as the second
                // VelroVo argument.
                with(mutableListOf<ActionDelegate>()) {
                    var author: ActionDelegate? = null

                    val followers = mutableListOf<ActionDelegate>()
                    val bannedUsers = mutableListOf<ActionDelegate>()
                    val premiumBannedUsers = mutableListOf<ActionDelegate>()
                    // Each viewer lands in exactly one group by role ordinal, e.g. ordinals 0, 1,
                    // 2 go to author, receiver list and followers; ordinals above 4 are skipped.
                    it.forEach { user ->

                        val u = user.viewerCache.let {
                            ActionDelegate(
                                it.id,
                                it.color,
                                it.displayName,
                                it.avatarUrl
                            )
                        }

                        // Viewers are grouped by their role's ordinal; the first role is the stream author
                        when (user.streamViewer.role.ordinal) {
                            0 -> author = u
                            1 -> add(u)
                            2 -> followers.add(u)
                            3 -> bannedUsers.add(u)
                            4 -> premiumBannedUsers.add(u)
                            else -> Unit
                        }

                    }

                    // With no ordinal 0 viewer this throws inside the flow; with several, the last
                    // one seen is kept.
                    val streamAuthor = requireNotNull(author) { "Stream can't be without an author" }

                    Result.Success(
                        VelroVo(
                            streamAuthor,
                            this,
                            followers,
                            bannedUsers,
                            premiumBannedUsers
                        )
                    )

                }
            },
            viewersFlow.map { Result.Failure(it) }
        )
    }
}
