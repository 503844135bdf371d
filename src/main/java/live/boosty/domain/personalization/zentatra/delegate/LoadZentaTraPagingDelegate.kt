/*
 * Keeps a paged item list in sync with a store by running three collectors inside one coroutine
 * scope, so executeAction suspends until all of them end or are cancelled together. Paging data is
 * cached in the actor's scope and submitted to differ. Load states from differ become item lists
 * and error effects sent to the actor. Load-more index requests retry a failed append once the
 * last item is reached.
 */
package live.boosty.domain.personalization.zentatra.delegate

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.cachedIn
import live.vkplay.commonui.error.FullScreenError
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem
import live.vkplay.app.R

class LoadZentaTraPagingDelegate {

    private suspend fun executeAction(
        actor: ZentaTraSuspendExecutor<*>,
    ) = coroutineScope {
        launch {
            differ.loadStateFlow.collectLatest { loadStates ->
                handleLoadStates(loadStates, actor)
            }
        }
        launch {
            // Requests are dropped while the list is empty, clamped to the last valid index, and
            // repeats are skipped: with 10 items a request for 15 becomes 9, and a second 9 in a
            // row is ignored.
            loadMoreRequests.filter { differ.itemCount > 0 }
                .map { it.coerceIn(0 until differ.itemCount) }
                .distinctUntilChanged()
                .collectLatest { loadMore(it) }
        }
        // collectLatest cancels an unfinished submitData when newer paging data arrives, so only
        // the latest generation is submitted.
        pagingData.cachedIn(actor.state).collectLatest { pagingDataWithPendingIds ->
            differ.submitData(pagingDataWithPendingIds)
        }
    }

    /**
     * Если загружена достаточная подсеть данных то у recyclerview может
     * быть недостаточно данных для прокрутки. И тогда никогда не произойдет подгрузка
     * потому что из-за невозможности прокрутки никогда не вызовется prefetchDistance
     * поэтому мы подгружаем еще данные при достижении индекса, даже если это не последнйи элемент списка
     */
    private suspend fun loadMore(index: Int) {
        val item = differ[index]
        // Only a request for the very last item goes on; any other index returns here.
        if (index != differ.itemCount - 1) return
        val loadStates = differ.loadStateFlow.first()
        // Reads the current load states once and retries only a failed append; a pending or
        // finished append is left alone.
        if (loadStates.append is LoadState.Error) differ.retry()
    }

    private suspend fun handleLoadStates(
        loadStates: CombinedLoadStates,
        actor: ZentaTraSuspendExecutor<*>,
    ) {
        val refreshState = loadStates.refresh
        val appendState = loadStates.append
        if (appendState is LoadState.Error) {
            // SocketTimeoutException is a subclass of IOException, so its branch must stay above
            // the IOException one or timeouts would get the network-connection message.
            val errorMessage = when (appendState.error) {
                is SocketTimeoutException -> ResourceString.Res(R.string.common_error_timeout)

                is JsonDataException -> ResourceString.Res(R.string.common_error_unknown)

                is IOException -> {
                    ResourceString.Res(R.string.common_error_network_connection)
                }

                else -> ResourceString.Res(R.string.common_error_unknown)
            }
            // An append error is only reported as an effect; the item list below is not changed
            // for it.
            actor.emitEffect(ZentaTraStore.Effect.ShowError(errorMessage))
        }

        var items = differ.snapshot().items
        // Precedence: a refresh error replaces the whole list with one error item; otherwise a
        // loading append puts PagingLoading in front, so 3 items become 4; otherwise an empty list
        // gets a single placeholder.
        if (refreshState is LoadState.Error) {
            val hiddenCategoryError = HiddenCategoryItem.Error(
                errorInfo = when (refreshState.error) {
                    is IOException -> FullScreenError.NoInternet
                    else -> FullScreenError.General(
                        title = ResourceString.Raw(message = ""),
                    )
                }
            )
            items = listOf(hiddenCategoryError)
        } else if (appendState is LoadState.Loading) {
            items = listOf(HiddenCategoryItem.PagingLoading) + items
        } else if (
            items.isEmpty()
        ) {
            items = listOf(HiddenCategoryItem.EmptyPlaceholder)
        }
        // True while refresh is Loading and also when it is Error; only NotLoading gives false.
        val isRefreshing = loadStates.refresh !is LoadState.NotLoading
        actor.dispatchUpdate(
            ZentaTraStore.Update.ItemsLoaded(
                items = items,
                isLoading = isRefreshing
            )
        )
    }
}
