package live.boosty.data.listing

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import stream.Page
import kotlinx.coroutines.flow.FlowCollector

/** Drops items without a cursor and maps the rest of each paging data to stream blocks. */
class PreviouslyVisitedMapCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The filter with PreviouslyVisitedFilter runs before the map.
        val pages = (value as PagingData<Page>).filter(PreviouslyVisitedFilter()).map(PreviouslyVisitedMap())
        downstream.emit(pages as T)
    }
}
