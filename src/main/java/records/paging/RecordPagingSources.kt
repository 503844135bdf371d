/*
 * Supplies javax.inject Providers, one for RecordsLabelHandler and one for RecordsPresenter.
 */
package records.paging

import javax.inject.Provider
import app.records.RecordsLabelHandler
import records2.RecordsPresenter

interface RecordPagingSources {
    fun getRecordSource(): Provider<RecordsLabelHandler>
    fun getEventSource(): Provider<RecordsPresenter>
}
