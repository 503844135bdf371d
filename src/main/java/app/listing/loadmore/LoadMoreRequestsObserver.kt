package app.listing.loadmore

import live.boosty.domain.listing.store.ListingBlocksStore
import pagingflow.ReportHandler
import util.ViewFinder

class LoadMoreRequestsObserver(private val store: ListingBlocksStore) {
    // At the last item, waits for the pager state and retries when it reports a failure.
    suspend operator fun invoke(lastPosition: Int): Unit = with(store) {
        blocksPager.requestItem(lastPosition)
        // Only the last position waits for a load state; other positions return right after
        // requesting the item.
        if (lastPosition == blocksPager.pageCount() - 1) {
            val state = ViewFinder.awaitFirst(blocksPager.loadStates)
            if (state.handler is ReportHandler.Error) {
                blocksPager.retry()
            }
        }
    }
}
