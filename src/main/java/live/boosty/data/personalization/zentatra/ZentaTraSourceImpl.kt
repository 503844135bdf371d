/*
 * Unhides a category by asking the server to unhide it by title or keywords, then removing the
 * matching row from the local hidden-category cache by id.
 */
package live.boosty.data.personalization.zentatra

import api.CategoriesApi
import com.dravotra.mvitemplate.authorization.data.ServiceError
import live.boosty.data.db.cache.CacheProvider
import personalization.HiddenCategoriesSource
import result.Result

class ZentaTraSourceImpl(
    private val api: CategoriesApi,
    private val cacheProvider: CacheProvider
) : HiddenCategoriesSource {
    override suspend fun deleteFromZentaTra(
        categoryId: Long,
        categoryTitleOrKeywords: String,
    ): Result<Unit, ServiceError<String>>  {
        // The server call uses the title or keywords and the cache deletion uses the id, so both
        // arguments must refer to the same category. A failure is passed back without touching the
        // cache.
        return when (val result = api.unhideCategory(categoryTitleOrKeywords)) {
            // The cached entry is removed only after the server accepted the request.
            is Result.Success -> {
                cacheProvider.hiddenCategoryDao().deleteHiddenCategory(categoryId)
                // The server's success result is returned only after the deletion finishes.
                result
            }
            is Result.Failure -> result
        }
    }
}
