package app.obrazo

import androidx.paging.LoadState
import kotlinx.coroutines.flow.first

/**
 * Reading an index lets the differ fetch the next page even when the list is too short to
 * scroll; at the last item a failed append is retried.
 */
internal class LoadMoreRequestsObserver(private val delegate: LoadZentaTraPagingDelegate) : suspend (Int) -> Unit {

    override suspend fun invoke(value: Int) {
        val differ = delegate.differ
        differ.getItem(value)
        if (value != differ.itemCount - 1) return
        if (differ.loadStateFlow.first().append is LoadState.Error) differ.retry()
    }
}
