/*
 * Hands one PagingData generation to the shared differ; submitData suspends while that generation
 * is in use.
 */
package live.boosty.domain.stream.records.delegate

import androidx.paging.PagingData
import live.sollevel.records.presentation.delegate.RecordItem

internal class PagingDataSubmitter(
    private val delegate: LoadRecordPagingDelegate
) {
    suspend fun submit(pagingData: PagingData<RecordItem>) {
        delegate.differ.submitData(pagingData)
    }
}
