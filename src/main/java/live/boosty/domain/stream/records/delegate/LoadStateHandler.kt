/*
 * Maps the differ's combined load states to store output: an append failure becomes a ShowError
 * effect with a message chosen by exception type, and the refresh state plus the current snapshot
 * become the item list dispatched in RecordsLoaded.
 */
package live.boosty.domain.stream.records.delegate

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException
import live.boosty.domain.stream.records.RecordsIntent
import live.boosty.domain.stream.records.RecordsLoaded
import live.sollevel.records.domain.RecordsStore
import live.sollevel.records.presentation.delegate.RecordItem
import live.vkplay.app.R

internal class LoadStateHandler(
    private val delegate: LoadRecordPagingDelegate,
    private val executor: SuspendDelegationExecutor<*, *, RecordsStore.State, RecordsIntent.RecordsAction, RecordsStore.Effect>
) {
    suspend fun handle(loadStates: CombinedLoadStates) {
        val appendState = loadStates.append
        val refreshState = loadStates.refresh

        val showPagingError = appendState is LoadState.Error
        if (showPagingError) {
            val error = (appendState as LoadState.Error).error
            // Order matters: SocketTimeoutException is an IOException, so checking it first gives
            // the timeout text instead of the network-connection text. JsonDataException and any
            // other error get the unknown text.
            val errorText = when {
                error is SocketTimeoutException -> {
                    ResourceString.Res(R.string.common_error_timeout)
                }

                error is JsonDataException -> {
                    ResourceString.Res(R.string.common_error_unknown)
                }

                error is IOException -> {
                    ResourceString.Res(R.string.common_error_network_connection)
                }

                else -> {
                    ResourceString.Res(R.string.common_error_unknown)
                }
            }
            // Published on every call that sees an append Error, separately from the item list
            // built below.
            executor.publish(RecordsStore.Effect.ShowError(errorText))
        }

        // Refresh state decides first: Error gives only the error item and Loading only the
        // shimmers; otherwise the list comes from the differ's current snapshot.
        val sourceItems = when (refreshState) {
            is LoadState.Error -> listOf(RecordItem.Error)
            is LoadState.Loading -> listOf(RecordItem.LoadingShimmers)
            else -> {
                delegate.differ.snapshot()
                    .let { snapshot ->
                        when {
                            // Checked before emptiness, so an empty snapshot while appending
                            // yields just PagingLoading rather than the empty placeholder.
                            appendState is LoadState.Loading -> {
                                snapshot.items.plus(RecordItem.PagingLoading)
                            }

                            snapshot.items.isEmpty() -> {
                                listOf(RecordItem.EmptyPlaceholder)
                            }

                            else -> snapshot.items
                        }
                    }
            }
        }

        // isLoading is true for both Loading and Error refresh states; only NotLoading gives
        // false.
        executor.dispatch(RecordsLoaded(sourceItems, isLoading = refreshState !is LoadState.NotLoading))
    }
}
