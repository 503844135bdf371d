package records.paging

import live.sollevel.records.domain.RecordsPagingExecutor
import androidx.paging.LoadState
import util.ViewFinder

/**
 * Запрашивает элемент по индексу; если это последний загруженный элемент,
 * дожидается состояний загрузки и при ошибке повторяет загрузку.
 */
private suspend fun observeLoadMore(
    pager: RecordsPagingExecutor,
    retryIndex: Int,
) {
    // getItem runs for every index, before the last-index check.
    pager.pagingDelegate.getItem(retryIndex)
    val pagingDelegate = pager.pagingDelegate
    // With itemCount at 4, only index 3 goes on to await the page.
    if (retryIndex != pagingDelegate.itemCount - 1) {
        return
    }
    val pageFlow = pagingDelegate.loadStateFlow
    val result = ViewFinder.awaitPage(pageFlow)
    if (result.append is LoadState.Error) {
        pager.pagingDelegate.retry()
    }
}

/**
 * The load-more step of the records paging chain: handles each page request index in turn.
 */
internal class ObserveLoadMoreCoroutine(private val pager: RecordsPagingExecutor) {
    suspend fun execute(index: Int) = observeLoadMore(pager, index)
}
