/*
 * Turns the pager's combined load states into the list shown for records and dispatches it as
 * UpdateBlocks. A failed append also emits an error effect. The refresh state chooses between
 * shimmers, an error item, or the loaded items. While appending, a paging-loading item is added at
 * the end, and an empty result becomes a placeholder.
 */
package live.vkplay.records.domain

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.sollevel.records.presentation.delegate.RecordItem
import network.ApiException
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import java.io.IOException
import java.net.SocketTimeoutException
import live.sollevel.records.domain.RecordsPagingExecutor
import live.sollevel.records.domain.RecordsStore
import live.sollevel.records.domain.RecordsStoreModule
import live.sollevel.records.domain.UpdateBlocks

internal class ObserveLoadStateJob(
    private val delegate: RecordsPagingExecutor,
    private val action: StoreContext<*, *, RecordsStore.State, RecordsStoreModule.RecordsUpdate, RecordsStore.Effect>,
) {

    suspend fun execute(pagingState: CombinedLoadStates) {
        val refreshState = pagingState.refresh
        val appendState = pagingState.append

        // A failed page load is reported to the user as an error effect.
        if (appendState is LoadState.Error) {
            val throwable = appendState.error
            // SocketTimeoutException is tested before IOException because it is a subclass; tested
            // later, a timeout would be reported as a connection error.
            val resourceString = when {
                throwable is SocketTimeoutException -> R.string.common_error_timeout
                throwable is ApiException -> R.string.common_error_unknown
                throwable is IOException -> R.string.common_error_network_connection
                else -> R.string.common_error_unknown
            }
            // This effect is sent in addition to the list update below, not in place of it.
            action.emitEffect(RecordsStore.Effect.ShowError(ResourceString.Res(resourceString)))
        }
        // The snapshot is taken on every call, but it is used only when refresh is neither loading
        // nor failed.
        val snapshotList = delegate.pager.snapshot()
        val items = when (refreshState) {
            is LoadState.Loading -> {
                listOf(RecordItem.LoadingShimmers)
            }

            is LoadState.Error -> {
                listOf(RecordItem.Error)
            }

            else -> {
                val newItems = snapshotList.items
                // The append check comes before the empty check. With 20 loaded items and append
                // loading, the list has 21 entries ending in PagingLoading. With 0 items and
                // append loading, the list is just PagingLoading, not the placeholder.
                if (appendState is LoadState.Loading) {
                    newItems + RecordItem.PagingLoading
                } else if (newItems.isEmpty()) {
                    listOf(RecordItem.EmptyPlaceholder)
                } else {
                    newItems
                }
            }
        }
        val hasNext = pagingState.refresh !is LoadState.NotLoading
        val update = UpdateBlocks(
            items,
            hasNext
        )
        action.dispatch(update)
    }
}
