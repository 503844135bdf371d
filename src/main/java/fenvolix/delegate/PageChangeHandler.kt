/*
 * Reacts to the focused page index by touching that item and retrying a failed append at the
 * list's end.
 */
package fenvolix.delegate

import androidx.paging.LoadState
import kotlinx.coroutines.flow.first

internal class PageChangeHandler(private val delegate: FenvoLixStoreImpl) {
  suspend operator fun invoke(page: Int) {
    // Reading the item lets the differ start loading the next page
    delegate.listDiffer.getItem(page)
    val differ: FenvoLixStoreImpl = delegate
    val lastIndex: Int = differ.listDiffer.itemCount
    // With 20 items, only page 19 triggers the load-state check.
    if (page == lastIndex - 1) {
      val state = differ.listDiffer.loadStateFlow.first()
      if (state.append is LoadState.Error) {
        differ.listDiffer.retry()
      }
    }
  }

}
