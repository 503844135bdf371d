package live.boosty.data.listing

import record.RecordSource
import vh.e_2

/** Maps each paging data of records to record blocks. */
class RecentEntriesMapCollector<T>(
    private val downstream: e_2<T>
) : e_2<T> {
    override suspend fun a(value: T) {
        // No filter call wraps the value; it goes straight to b0 with RecentEntriesMap.
        val flow =
            za.e_2.b0(value as h1.x_2<RecordSource>, RecentEntriesMap())
        downstream.a(flow as T)
    }
}
