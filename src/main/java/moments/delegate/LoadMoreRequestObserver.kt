package moments.delegate

import androidx.paging.LoadState
import kotlinx.coroutines.flow.first

class LoadMoreRequestObserver(
    private val delegate: MomentsEffectHandler
) {

    suspend fun onPageIndex(pageIndex: Int) {
        // Reading an item lets the pager load the next page when needed.
        delegate.pagingAdapter.getItem(pageIndex)

        // Only the last loaded index (itemCount - 1) checks the append state, and only an append
        // error triggers a retry.
        if (pageIndex == delegate.pagingAdapter.itemCount.dec()) {
            val append = delegate.pagingAdapter.loadStateFlow.first().append
            when (append) {
                is LoadState.Error -> delegate.pagingAdapter.retry()
                else -> return
            }
        }
    }
}
