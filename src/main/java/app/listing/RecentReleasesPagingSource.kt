package app.listing

import app.model.StreamCatalogApi
import result.Result as Outcome
import paging.BasePagingSource

class RecentReleasesPagingSource(
    val api: StreamCatalogApi,
) : BasePagingSource<Category>(90) {

    override suspend fun loadRemote(limit: Int, offset: Int): Outcome<List<Category>, *> {

        // Arguments go offset first, then limit: the reverse of loadRemote's own parameter order.
        val result = api.getNewReleases(offset, limit)
        // Unwrap the category list on success; failures pass through unchanged.
        return when (result) {
            is Outcome.Success -> Outcome.Success(result.value.data.categories)
            is Outcome.Failure -> result
        }
    }
}
