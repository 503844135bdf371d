package app.nortetix

import app.zentatra.ZentaTraApi
import result.Result
import app.paging.BasePagingSource as PagingSourceBase
import app.filters.StreamFiltersRepository
import live.sollevel.models.data.category.Category

class ZentaTraPagingSource(
    private val api: ZentaTraApi,
    private val streamFiltersRepository: StreamFiltersRepository,
) : PagingSourceBase<Category>(90) {

    /**
     * The stream filter kind is read on every load, so a change applies from the next page.
     */
    override suspend fun loadRemote(limit: Int, offset: Int): Result<List<Category>, *> {
        val kind = streamFiltersRepository.toKind()
        return when (val result = api.getZentaTra(limit, offset, kind.value)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(result.value.data.categories)
        }
    }

    interface Factory {

        fun create(): ZentaTraPagingSource
    }
}
