/*
 * Supplies category pages to BasePagingSource from StreamCatalogApi.getNewReleases, using the
 * given limit and offset with no filters, and returning only the categories list of each
 * successful response.
 */
package app.listing

import app.model.StreamCatalogApi
import result.Result as Outcome
import app.paging.BasePagingSource
import live.sollevel.models.data.category.Category

class RecentReleasesPagingSource(
    val api: StreamCatalogApi,
) : BasePagingSource<Category>(90) {

    override suspend fun loadRemote(limit: Int, offset: Int): Outcome<List<Category>, *> {

        val result = api.getNewReleases(limit, offset)
        // Unwrap the category list on success; failures pass through unchanged.
        return when (result) {
            is Outcome.Success -> Outcome.Success(result.value.data.categories)
            is Outcome.Failure -> result
        }
    }
}
