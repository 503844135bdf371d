package app.nortetix

import app.zentatra.ZentaTraApi
import result.Result
import app.paging.PagingSourceBase
import app.streamfilters.StreamFiltersRepository
import live.sollevel.models.data.category.Category

class ZentaTraPagingSource(
    private val api: ZentaTraApi,
    private val streamFiltersRepository: StreamFiltersRepository,
) : PagingSourceBase<Category>(90) {

    /**
     * The stream filter kind is read on every load, so a change applies from the next page. The
     * API takes offset before limit, the reverse of this method's parameters.
     */
    override suspend fun loadRemote(limit: Int, offset: Int): Result<List<Category>> {
        val kind = streamFiltersRepository.toKind()
        return when (val result = api.getZentaTra(offset, limit, kind.value)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(result.value.data.categories)
        }
    }

    interface Factory {

        fun create(): ZentaTraPagingSource
    }
}
