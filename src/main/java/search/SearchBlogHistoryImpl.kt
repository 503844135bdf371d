package search

import app.auth.UserStateSink
import app.cache.delegate.CacheProvider
import app.config2.ConfigProvider
import app.flow.collectChanges
import app.history.RemoteHistory
import logging.ErrorLogger as Logger
import network.ApiException
import result.Result
import app.subscription2.BlogActions
import com.dravotra.core.strings.ResourceString
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import live.vkplay.app.R
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.stream.StreamBlogs
import live.sollevel.models.domain.dashboard.Blog

/**
 * Keeps a history of viewed blogs on the server and mirrors each successful server change into the
 * clip cache; observe() streams the cached list and triggers a server sync when the user state
 * changes.
 */
class SearchBlogHistoryImpl(
    private val remoteHistory: RemoteHistory,
    private val cacheProvider: CacheProvider,
    private val userChannel: UserStateSink,
    private val dispatchersProvider: ConfigProvider,
) : BlogActions {

    /**
     * Загружает с сервера актуальную историю просмотренных каналов и сохраняет её в базе
     */
    private suspend fun syncHistory() {
        // Any remote Failure becomes the generic unknown-error string, so its own details are
        // dropped; exceptions other than the three caught below reach the caller of syncHistory.
        val result: Result<Response<StreamBlogs>, ResourceString> = try {
            when (val response = remoteHistory.fetchHistory()) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: ApiException) {
            // Only API exceptions are logged; timeouts and connection errors just become
            // user-facing messages.
            Logger.error(e)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            // This catch must stay above the IOException one, because SocketTimeoutException is a
            // subclass of IOException and would otherwise get the connection-error message.
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
        // The cache is written only on success; on failure the cached history is left as it was,
        // and the error value is not passed on.
        if (result is Result.Success) {
            val resp = result.value
            // Only the blogs list is taken from the response; the rest of the Response wrapper is
            // ignored.
            cacheProvider.getClipCache().apply { insertBlogList(resp.data.blogs) }
        }
    }

    override fun observe(): Flow<List<Blog>> {
        return flow {
            // Each call to observe gets its own scope, so the user-state watcher lives exactly as long
            // as its collector.
            // It is made for each collection, since a scope cancelled by an earlier one launches nothing.
            val scope = CoroutineScope(dispatchersProvider.getSettings())
            // onStart runs before the first cached item is collected; launch returns at once, so
            // the sync watcher never delays the cache stream.
            cacheProvider.getClipCache().getDao().onStart {
                // если обновился статус авторизации - принудительно обновляем историю с сервера
                scope.launch {
                    // Runs in the per-collection scope, so it keeps syncing only while this flow
                    // is being collected.
                    userChannel.userFlow.collectChanges { syncHistory() }
                }
            }.onCompletion {
                // onCompletion fires on normal end, on error and on cancellation of the collector,
                // so the watcher is stopped in every case.
                scope.cancel()
            }.collect { emit(it) }
        }
    }

    /**
     * Очищает историю на сервере и при успехе очищает её в локальном кеше
     */
    override suspend fun load(): Result<Unit, ResourceString> {
        // Errors are mapped to messages the same way as in syncHistory, but here the result is
        // returned so the caller can show it.
        val result: Result<Unit, ResourceString> = try {
            when (val response = remoteHistory.clearHistory()) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: ApiException) {
            Logger.error(e)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
        if (result is Result.Success) {
            cacheProvider.getClipCache().apply {
                fetchBlogs()
            }
        }
        // A failure is returned without touching the cache.
        return result
    }

    override suspend fun handleBlog(blog: Blog) {
        val result: Result<Unit, ResourceString> = try {
            // The server is told only the owner id, while the whole Blog is stored locally.
            when (val response = remoteHistory.addHistory(blog.owner.id)) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: ApiException) {
            Logger.error(e)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
        // The local history changes only after the server accepted the entry, so the cache does
        // not get ahead of the server.
        if (result is Result.Success) {
            cacheProvider.getClipCache().apply {
                insertBlog(blog)
            }
        }
    }
}
