package live.boosty.data.listing

import h1.x_2
import stream.Page
import vh.e_2

/** Drops items without a cursor and maps the rest of each paging data to stream blocks. */
class PreviouslyVisitedMapCollector<T>(
    private val downstream: e_2<T>,
) : e_2<T> {
    override suspend fun a(value: T) {
        // The H call with PreviouslyVisitedFilter sits inside b0's arguments, so it runs before
        // b0.
        val pages = za.e_2.b0(
                za.e_2.H(value as x_2<Page>, PreviouslyVisitedFilter()),
                PreviouslyVisitedMap())
        downstream.a(pages as T)
    }
}
