package records.paging

import ch.a_2
import app.records.RecordsLabelHandler
import records2.RecordsPresenter

/**
 * Two separate sources, one over RecordsLabelHandler and one over RecordsPresenter.
 */
interface RecordPagingSources {
    fun getRecordSource(): a_2<RecordsLabelHandler>
    fun getEventSource(): a_2<RecordsPresenter>
}
