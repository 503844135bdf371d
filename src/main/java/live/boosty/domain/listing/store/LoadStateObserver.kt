/*
 * Translates each paging CombinedLoadStates into listing store results and effects. A refresh that
 * is loading resets the result to Idle. A refresh error becomes a full-screen error, which goes to
 * the category event bus or into the listing's own results depending on the delegate's loading
 * source. An append error becomes a one-shot error message, and every call ends by republishing
 * the pager's current items, with a loading block added while more pages load.
 */
package live.boosty.domain.listing.store

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import api.ApiException
import com.dravotra.core.strings.ResourceString
import live.boosty.domain.category.CategoryIntent
import live.boosty.domain.listing.ListingBlock
import live.boosty.domain.listing.ListingLoadingSource
import live.vkplay.app.R
import live.vkplay.commonui.error.FullScreenError
import mvi.StoreContext
import java.io.IOException
import java.net.SocketTimeoutException

internal class LoadStateObserver(
    private val store: StoreContext<*, *, ListingStore.State, ListingStoreProvider.ListingResult, ListingStore.Effect>,
    private val delegate: ListingBlocksStore,
) {
    suspend operator fun invoke(it: CombinedLoadStates) {
        // Idle is emitted before the block update at the end, so within one call the UpdateBlocks
        // result always follows it.
        if (it.refresh == LoadState.Loading) {
            store.emitResult(ListingStoreProvider.ListingResult.Idle)
        }
        when (it.refresh) {
            is LoadState.Error -> {
                // An IOException maps to NoInternet, and any other refresh error maps to a General
                // error.
                val error =
                    when ((it.refresh as LoadState.Error).error) {
                        is IOException -> FullScreenError.NoInternet
                        else -> FullScreenError.General(ResourceString.Raw(""))
                    }
                // Category screens show the error themselves, other listings get it in their own state
                when (delegate.loadingSource) {
                    is ListingLoadingSource.Streams.Category -> {
                        delegate.eventBus.emit(CategoryIntent.StreamsErrorIntent(error))
                    }
                    is ListingLoadingSource.Record.CategoryRecords -> {
                        delegate.eventBus.emit(CategoryIntent.RecordsErrorIntent(error))
                    }
                    else -> {
                        store.emitResult(ListingStoreProvider.ListingResult.ShowError(error))
                    }
                }
            }

            else -> {
            }
        }
        (it.append as? LoadState.Error)?.let { appendLoadState ->
            val error =
                when (appendLoadState.error) {
                    is SocketTimeoutException -> {
                        // This is checked before IOException because SocketTimeoutException is a
                        // subclass of it and would otherwise get the network-connection text.
                        R.string.common_error_timeout
                    }
                    is ApiException -> {
                        // ApiException gets the same unknown-error text as the final fallback.
                        R.string.common_error_unknown
                    }
                    is IOException -> {
                        R.string.common_error_network_connection
                    }
                    else -> {
                        R.string.common_error_unknown
                    }
                }
            // Append errors keep the already loaded blocks and are shown only as a one-shot
            // effect.
            store.emitEffect(ListingStore.Effect.ShowError(ResourceString.Res(error)))
        }
        // The flag is false only when refresh is NotLoading; for example, refresh = Loading or
        // Error gives true.
        val endOfPaginationReached = it.refresh !is LoadState.NotLoading
        val loadingVisible = it.append == LoadState.Loading
        // The update is built from the items the pager holds right now, not from the load state.
        val blocks = delegate.blocksPager.snapshot().items
        val withLoading =
            if (loadingVisible) {
                // For example, three loaded blocks with append = Loading give four entries, the
                // last one being ListingBlock.Loading.
                blocks + ListingBlock.Loading
            } else {
                blocks
            }
        // This runs on every load-state change, even when no branch above matched.
        store.emitResult(
            ListingStoreProvider.ListingResult.UpdateBlocks(
                withLoading,
                endOfPaginationReached,
            ),
        )
    }
}
