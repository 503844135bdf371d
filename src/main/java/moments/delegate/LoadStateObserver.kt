/*
 * Turns combined paging load states into store updates. An append error is reported as a ShowError
 * effect, then the visible list is rebuilt from the adapter snapshot and sent with UpdateBlocks.
 * The refresh state takes priority over the append state when choosing what the list shows.
 */
package moments.delegate

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.sollevel.moments.domain.moments.store.MomentsStore.Effect
import live.sollevel.moments.domain.moments.store.MomentsStore.State
import live.sollevel.moments.domain.moments.store.MomentsStoreFactory.StoreAction
import live.sollevel.moments.domain.moments.store.UpdateBlocks
import live.vkplay.moments.presentation.moments.delegate.MomentItem
import mvi.StoreDispatcher
import network.ApiException
import java.io.IOException
import java.net.SocketTimeoutException

class LoadStateObserver(
    private val paging: MomentsEffectHandler,
    private val store: StoreDispatcher<*, *, State, StoreAction, Effect>
) {

    suspend fun onLoadState(lastEvent: CombinedLoadStates) {

        val prevLoadingState = lastEvent.refresh
        val currentLoadingState = lastEvent.append

        if (currentLoadingState is LoadState.Error) {
            val error = currentLoadingState.error
            // SocketTimeoutException is a subclass of IOException, so it must be checked first or
            // it would get the network connection message.
            val errorMessage = when (error) {
                is SocketTimeoutException -> R.string.common_error_timeout
                is ApiException -> R.string.common_error_unknown
                is IOException -> R.string.common_error_network_connection
                else -> R.string.common_error_unknown
            }
            store.emit(Effect.ShowError(ResourceString.Res(errorMessage)))
        }

        val snapshot = paging.pagingAdapter.snapshot()

        // The first matching branch wins. If both refresh and append are Loading, only shimmers
        // show. If append is Loading and refresh is NotLoading, a PagingLoading row is added after
        // the items. An empty snapshot with no loading or error shows the placeholder for the
        // current timeFilter.
        val items = when {
            prevLoadingState is LoadState.Loading -> listOf(MomentItem.LoadingShimmers)

            prevLoadingState is LoadState.Error -> listOf(MomentItem.Error)

            currentLoadingState is LoadState.Loading -> snapshot.items + MomentItem.PagingLoading

            snapshot.items.isEmpty() -> {
                listOf(MomentItem.EmptyPlaceholder(store.state.timeFilter))
            }
            else -> snapshot.items
        }

        // The flag is true while refresh is Loading or Error, and false once it is NotLoading.
        store.dispatch(UpdateBlocks(items, prevLoadingState !is LoadState.NotLoading))
    }
}
