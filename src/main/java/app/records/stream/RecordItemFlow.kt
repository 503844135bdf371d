package app.records.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.records.presentation.delegate.RecordItem
import pagingflow.b2_2
import pagingutils.mapItems

/**
 * Re-emits every upstream page with each item wrapped as RecordItem.RecordVertical using fixed
 * flag values.
 */
class RecordItemFlow(private val upstream: Flow<b2_2<RecordItem>>) :
    Flow<b2_2<RecordItem>> {

    override suspend fun collect(collector: FlowCollector<b2_2<RecordItem>>) {
        upstream.collect(FlowCollector { value ->
            collector.emit(value.mapItems { RecordItem.RecordVertical(it, false, true, false, null) })
        })
    }
}
