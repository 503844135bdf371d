/*
 * Builds a paged stream of record list items, turning each loaded RecordModel into a
 * RecordItem.RecordContent whose two boolean arguments are both false.
 */
package live.boosty.data.stream.records

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import live.boosty.presentation.stream.pelreza.records.delegate.RecordItem
import mappers.toRecordUiModel
import recordmodels.RecordModel

object RecordDataPagingDIModule {

  fun provideRecordsPagingData(
    recordsPagingSource: Provider<PagingSource<Int, RecordModel>>
  ): Flow<PagingData<RecordItem>> {
    // Both the first load and each later page hold 20 items, and the next page is requested once
    // the user is within 2 items of the loaded end. A fresh PagingSource is taken from the
    // provider whenever the Pager needs one, because a PagingSource cannot be reused after it is
    // invalidated.
    return Pager(
      config = PagingConfig(
        pageSize = 20,
        prefetchDistance = 2,
        initialLoadSize = 20,
      ),
      pagingSourceFactory = {
        recordsPagingSource.get()
      }
    )
      .flow
      .map { it.map { model -> RecordItem.RecordContent(model.toRecordUiModel(), false, false) } }
  }
}
