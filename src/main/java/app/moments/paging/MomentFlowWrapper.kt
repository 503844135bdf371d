/*
 * Adapts a flow of untyped paging pages into moment item pages by mapping each element of each
 * emitted PagingData through MomentItemMapper.
 */
package app.moments.paging

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.vkplay.moments.presentation.moments.delegate.MomentItem

internal class MomentFlowWrapper(
    private val upstream: Flow<PagingData<Any>>,
) : Flow<PagingData<MomentItem>> {

    override suspend fun collect(collector: FlowCollector<PagingData<MomentItem>>) {
        // Each upstream page is mapped and re-emitted in upstream order until the upstream
        // completes.
        upstream.collect { upstreamPagingData ->
            collector.emit(upstreamPagingData.map(MomentItemMapper(2, null) as suspend (Any) -> MomentItem))
        }
    }
}
