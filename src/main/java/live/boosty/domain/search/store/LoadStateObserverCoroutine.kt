/*
 * Turns each combined paging load state into store updates: a full-screen error from the refresh
 * state, an error label from the append state, and the current result list read from the
 * delegate's differ. LoadStateObserverLauncher calls run for each load state the differ emits.
 */
package live.boosty.domain.search.store

import live.boosty.domain.search.store.SearchStoreDependencies.SearchStoreMessage
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import network.ApiException
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import com.dravotra.core.strings.ResourceString
import live.boosty.domain.search.SearchBlock
import live.vkplay.app.R
import live.vkplay.commonui.error.FullScreenError
import java.io.IOException
import java.net.SocketTimeoutException

class LoadStateObserverCoroutine(
    private val delegate: SearchCategoryQueryDelegate,
    private val context: StoreContext<*, *, SearchStore.State, SearchStoreMessage, SearchStore.SearchLabel>,
) {
    suspend fun run(loadState: CombinedLoadStates) {
        val refresh = loadState.refresh
        // While a refresh is running nothing is dispatched, so the previous error and results stay
        // until it settles.
        if (refresh == LoadState.Loading) {
            return
        }
        val append = loadState.append

        val errorCategory: FullScreenError? = if (refresh is LoadState.Error) {
            // SocketTimeoutException is an IOException, so a refresh timeout also shows
            // NoInternet; every non-IO error shows RetryError.
            if (refresh.error is IOException) {
                FullScreenError.NoInternet
            } else {
                FullScreenError.RetryError
            }
        } else {
            null
        }
        context.dispatch(SearchStoreMessage.UpdateErrorCategory(errorCategory))

        if (append is LoadState.Error) {
            // SocketTimeoutException must stay above IOException, its superclass, or timeouts
            // would get the network text; ApiException gets the same text as the fallback.
            val errorText = when (append.error) {
                is SocketTimeoutException -> R.string.common_error_timeout
                is ApiException -> R.string.common_error_unknown
                is IOException -> R.string.common_error_network_connection
                else -> R.string.common_error_unknown
            }

            context.publish(SearchStore.SearchLabel.ShowError(text = ResourceString.Res(errorText)))
        }

        // While the next page loads, a loading item is shown after the results
        val isLoading = append == LoadState.Loading
        val snapshot = delegate.blocks.snapshot()
        val results = if (isLoading) {
            snapshot.items + SearchBlock.CategoryItemLoading
        } else {
            snapshot.items
        }
        context.dispatch(SearchStoreMessage.UpdateCategorySearchResults(results))
    }
}
