/*
 * Touches the requested item so paging can load nearby pages, and retries a failed append when the
 * last item is requested.
 */
package live.boosty.domain.stream.records.delegate

import androidx.paging.LoadState
import kotlinx.coroutines.flow.first

internal class LoadMoreRequestHandler(
    private val delegate: LoadRecordPagingDelegate,
) {
    suspend fun handle(index: Int) {
        // Обращение к элементу запускает подгрузку соседних страниц
        delegate.differ.getItem(index)
        // With 20 items only index 19 qualifies, and the retry happens only if the current append
        // state is Error.
        if (index == delegate.differ.itemCount - 1) {
            val currentState = delegate.differ.loadStateFlow.first()
            if (currentState.append is LoadState.Error) {
                delegate.differ.retry()
            }
        }
    }
}
