/*
 * Keeps a local search-history cache in step with a remote history service and exposes it as a
 * flow of domain blogs. The remote calls in fetchHistory, clear and add follow one pattern: a
 * remote failure or a caught exception becomes a ResourceString error, and the local DAO is
 * touched only when the remote call succeeds. observe streams the DAO, so every change to the
 * cache reaches subscribers. While it is collected, observe also watches the current user and
 * either refetches or calls prepare on the DAO.
 */
package live.boosty.data.search

import com.dravotra.core.auth.UserChannel
import com.dravotra.core.strings.ResourceString
import com.dravotra.coroutines.DispatchersProvider
import com.squareup.moshi.JsonDataException
import history.HistoryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import live.boosty.data.blog.toDomain
import live.boosty.data.db.cache.CacheProvider
import live.boosty.domain.dashboard.Blog
import live.vkplay.app.R
import logging.ErrorLogger
import remote.RemoteHistory
import result.Result
import java.io.IOException
import java.net.SocketTimeoutException

class SearchHistoryImpl(
    private val remoteHistory: RemoteHistory,
    private val cacheProvider: CacheProvider,
    private val userChannel: UserChannel,
    private val dispatchersProvider: DispatchersProvider
) : HistoryRepository {
    /**
     * The mapped result is never returned, so a caller cannot tell whether the fetch worked. On
     * failure the cached history stays as it was, and on success update receives the response's
     * streamBlogs.
     */
    private suspend fun fetchHistory() {
        // Remote failures and exceptions are mapped to user-facing error messages
        val response = try {
            when (val result = remoteHistory.fetch()) {
                is Result.Success -> Result.Success(result.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: JsonDataException) {
            // Only malformed-JSON errors are logged; timeouts and network errors just become
            // messages.
            ErrorLogger.log(e)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so this clause must stay before
            // the IOException one or timeouts would be reported as connection errors.
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
        if (response !is Result.Success) return
        cacheProvider.historyDao().update(response.value.data.streamBlogs)
    }

    /**
     * Returns the mapped result, so callers see the error text. The DAO's prepare runs only after
     * a remote Success, and that same Success is then returned.
     */
    override suspend fun clear(): Result<Unit, ResourceString> {
        val response = try {
            when (val result = remoteHistory.clear()) {
                is Result.Success -> Result.Success(result.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: JsonDataException) {
            ErrorLogger.log(e)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
        if (response !is Result.Success) return response
        cacheProvider.historyDao().prepare()
        return response
    }

    /**
     * Each collection creates its own user-tracking scope.
     */
    override fun observe(): Flow<List<Blog>> {
        return flow {
            // Tracks the current user while the history is being collected
            val userCollectionScope = CoroutineScope(dispatchersProvider.dispatcher())
            // onCompletion runs whether the downstream ends normally, fails or is cancelled, so
            // the user collector never outlives this subscriber.
            cacheProvider.historyDao().observe()
                .onStart {
                    // Launched rather than awaited, so watching the user never holds up the DAO
                    // emissions.
                    userCollectionScope.launch {
                        // collectLatest cancels an unfinished fetch when the user changes, so a
                        // newer user's history is not overwritten by a slower older fetch.
                        userChannel.user.collectLatest { user ->
                            if (user != null) {
                                fetchHistory()
                            } else {
                                cacheProvider.historyDao().prepare()
                            }
                        }
                    }
                }
                .onCompletion { userCollectionScope.cancel() }
                .map { dtos -> dtos.map { it.toDomain(null, null) } }
                .collect(this)
        }
    }

    /**
     * Only the owner id is sent remotely. The full Blog is pushed to the front of the local
     * history only after that succeeds, and errors are discarded.
     */
    override suspend fun add(blog: Blog) {
        val response = try {
            when (val result = remoteHistory.add(blog.owner.id)) {
                is Result.Success -> Result.Success(result.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: JsonDataException) {
            ErrorLogger.log(e)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
        if (response !is Result.Success) return

        cacheProvider.historyDao().pushFront(blog)
    }

}
