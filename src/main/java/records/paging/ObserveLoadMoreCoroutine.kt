package records.paging

import live.sollevel.records.domain.RecordsPagingExecutor
import pagingflow.k0_2
import util.ViewFinder

/**
 * Запрашивает элемент по индексу; если это последний загруженный элемент,
 * дожидается состояний загрузки и при ошибке повторяет загрузку.
 */
private suspend fun observeLoadMore(
    pager: RecordsPagingExecutor,
    retryIndex: Int,
) {
    // a() runs for every index, before the last-index check.
    pager.pagingDelegate.a(retryIndex)
    val pagingDelegate = pager.pagingDelegate
    // With b() at 4, only index 3 goes on to await the page.
    if (retryIndex != pagingDelegate.b() - 1) {
        return
    }
    val pageFlow = pagingDelegate.i
    val result = ViewFinder.awaitPage(pageFlow)
    if (result.c is k0_2.a_2) {
        pager.pagingDelegate.d()
    }
}
