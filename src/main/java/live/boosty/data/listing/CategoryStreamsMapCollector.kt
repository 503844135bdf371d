/*
 * Casts each upstream value to PagingData<StreamEntity>, passes it to H with
 * CategoryStreamsFilterLambda and then to b0 with CategoryStreamsMapLambda, and emits the result
 * downstream.
 */
package live.boosty.data.listing

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import stream.StreamEntity
import za.H
import za.b0

internal class CategoryStreamsMapCollector<T>(private val downstream: FlowCollector<PagingData<live.boosty.domain.listing.ListingBlock>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // H is applied first and b0 to its result. The item-type cast is unchecked, so callers
        // must emit PagingData<StreamEntity>, as CategoryStreamsMapFlow does.
        downstream.emit((value as PagingData<StreamEntity>).H(CategoryStreamsFilterLambda()).b0(CategoryStreamsMapLambda()))
    }
}
