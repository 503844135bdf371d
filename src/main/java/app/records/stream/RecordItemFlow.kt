package app.records.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.records.presentation.delegate.RecordItem
import androidx.paging.PagingData
import androidx.paging.map
import live.sollevel.models.data.records.RecordDto
import records4.RecordMappers

/**
 * Re-emits every upstream page with each record mapped and wrapped as RecordItem.RecordContent using fixed
 * flag values.
 */
class RecordItemFlow(private val upstream: Flow<PagingData<RecordDto>>) :
    Flow<PagingData<RecordItem>> {

    override suspend fun collect(collector: FlowCollector<PagingData<RecordItem>>) {
        upstream.collect(FlowCollector { value ->
            collector.emit(value.map { RecordItem.RecordContent(RecordMappers.toRecord(it, null), false, false) })
        })
    }
}
