package live.boosty.data.listing

import androidx.paging.PagingData
import androidx.paging.map
import record.RecordSource
import kotlinx.coroutines.flow.FlowCollector

/** Maps each paging data of records to record blocks. */
class RecentEntriesMapCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // No filter call wraps the value; it goes straight to map with RecentEntriesMap.
        val flow =
            (value as PagingData<RecordSource>).map(RecentEntriesMap())
        downstream.emit(flow as T)
    }
}
