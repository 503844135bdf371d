/*
 * Keeps a category history in a local cache in step with a remote history. observe streams the
 * cache's dao flow and, when collection starts, launches a job that collects the user flow and
 * runs syncCategories from it, which fetches the remote history into the cache. load asks the
 * remote side to sync and then calls fetchCategories on the cache, while handleCategory saves one
 * category remotely and then inserts it locally. All three map remote failures and thrown
 * exceptions to an error result, and only a success touches the cache.
 */
package search

import network.ApiException
import app.auth.UserStateSink
import app.cache.delegate.CacheProvider
import com.dravotra.core.strings.ResourceString
import app.config2.ConfigProvider
import flows.collectFlow
import app.subscription2.CategoryActions
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import live.vkplay.app.R
import live.sollevel.models.domain.category.Category
import logging.ErrorLogger
import remote.RemoteHistory
import result.Result
import scopes.ScopeFactory
import app.common.ListFactory
import java.io.IOException
import java.net.SocketTimeoutException

class SearchCategoryHistoryImpl(
    private val remoteHistory: RemoteHistory,
    private val cacheProvider: CacheProvider,
    private val userChannel: UserStateSink,
    private val dispatchersProvider: ConfigProvider
) : CategoryActions {

    /**
     * The scope is created once per observe() call, so every collection of the returned flow
     * derives its own job from it.
     */
    override fun observe() = ScopeFactory.create(dispatchersProvider.settings).let { scope ->
        flow {
            // Each collection syncs in a scope of its own, a fresh job on the same dispatcher, since
            // the scope an earlier collection cancelled would launch nothing.
            val scope = scope + Job()
            cacheProvider.provideAuthorCache().dao
                .onStart {
                    // Re-sync the history from the server every time the user changes
                    scope.launch {
                        userChannel.userFlow.collectFlow { syncCategories() }
                    }
                }
                .onCompletion {
                    // This runs on normal end, error or cancellation of the collector, so the
                    // user-flow sync job never outlives the collection that started it.
                    ScopeFactory.cancel(scope)
                }
                .collect { emit(it) }
        }
    }

    /**
     * Errors are swallowed here, and only ApiException is also logged.
     */
    private suspend fun syncCategories() {
        val result = try {
            when (val response = remoteHistory.fetch()) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Error(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: ApiException) {
            ErrorLogger.error(e)
            Result.Error(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.Error(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Error(ResourceString.Res(R.string.common_error_network_connection))
        }
        // On any error the cached categories stay as they were and the caller sees nothing.
        if (result !is Result.Success) return
        val response = result.value
        cacheProvider.provideAuthorCache()
            .insertCategories(response.data.categories)
    }

    override suspend fun load(): Result<Unit, ResourceString> {
        val result: Result<Unit, ResourceString> = try {
            when (val response = remoteHistory.sync()) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Error(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: ApiException) {
            ErrorLogger.error(e)
            Result.Error(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.Error(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Error(ResourceString.Res(R.string.common_error_network_connection))
        }
        // Failures go back to the caller unchanged, and the cache is not touched.
        if (result !is Result.Success) return result
        // Runs only after the remote sync succeeded; whatever it returns is not used.
        cacheProvider.provideAuthorCache().fetchCategories()
        return result
    }

    override suspend fun handleCategory(category: Category) {
        val result = try {
            // The single server id goes out as a one-element list, for example a category with
            // serverId 7 becomes a list holding just 7.
            when (val response = remoteHistory.save(ListFactory.listOf(category.serverId))) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Error(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: ApiException) {
            ErrorLogger.error(e)
            Result.Error(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.Error(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Error(ResourceString.Res(R.string.common_error_network_connection))
        }
        if (result !is Result.Success) return
        // The category is inserted only after the server accepted it, so the cache never shows a
        // save the server rejected.
        cacheProvider.provideAuthorCache().insertCategory(category)
    }
}
